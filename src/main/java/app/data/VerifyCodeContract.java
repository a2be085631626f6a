package app.data;

/**
 * Asks for an SMS code for a mobile number and a purpose.
 */
public interface VerifyCodeContract {
    void requestSmsCode(String mobile, int type);
}
