package app.data;

/**
 * Reports the task of the given id done.
 */
public interface ValueCallback {
    void finishTask(String taskId);
}
