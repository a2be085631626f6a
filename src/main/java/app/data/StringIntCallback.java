package app.data;

/**
 * Asks for an SMS code for a mobile number and a purpose.
 */
public interface StringIntCallback {
    void requestSmsCode(String mobile, int type);
}
