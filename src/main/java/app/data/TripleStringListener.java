package app.data;

/**
 * Resets a password: mobile, new password and SMS code, in a fixed order.
 */
public interface TripleStringListener {
    void resetPassword(String mobile, String password, String verify);
}
