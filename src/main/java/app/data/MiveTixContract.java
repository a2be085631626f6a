package app.data;

/**
 * Creates a conversion code: user id, mobile and code type, in a fixed order.
 */
public interface MiveTixContract {
    /**
     * MiveTixViewModel sends these to create_code; the Bean goes to onMembersLoaded.
     */
    void createConversionCode(String userId, String phone, String codeType);
}
