package app.data;

/**
 * Resets a password: mobile, new password and SMS code, in a fixed order.
 */
public interface ForgetPasswordContract {
    /**
     * Three strings in this order; a swapped password and code still compile.
     */
    void resetPassword(String mobile, String password, String verify);
}
