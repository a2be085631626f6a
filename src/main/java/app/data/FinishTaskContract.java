package app.data;

/**
 * Reports the task of the given id done.
 */
public interface FinishTaskContract {
    /**
     * RewardViewModel sends this to welfare/task_finish; the result comes back through
     * onTaskFinished.
     */
    void finishTask(String taskId);
}
