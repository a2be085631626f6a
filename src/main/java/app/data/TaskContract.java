package app.data;

/**
 * onRefresh asks for a refresh; rewardDouble passes a task id and the doubling flag.
 */
public interface TaskContract {
    void onRefresh();
    /**
     * isDouble is passed as a String, not a boolean, beside the task id.
     */
    void rewardDouble(String taskId, String isDouble);
}
