package app.data;

/**
 * Loads interact and system messages by page and limit, and marks a message read.
 */
public interface MessageListContract {
    /**
     * The order here differs from MessageService; match methods by name, not position.
     */
    void fetchInteractMessages(int page, int limit);
    void markRead(String id);
    void fetchSystemMessages(int page, int limit);
}
