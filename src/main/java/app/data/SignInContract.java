package app.data;

/**
 * Either signs in or signals that the value was cleared.
 */
public interface SignInContract {
    /**
     * isDouble is a String flag, not a boolean.
     */
    void signIn(String isDouble);
    void onCleared();
}
