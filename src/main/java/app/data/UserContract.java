package app.data;

/**
 * refreshToken trades a token for a new one, while refreshUserInfo reloads the user.
 */
public interface UserContract {
    /**
     * UserViewModel stores the new token in AppState only on code 200.
     */
    void refreshToken(String token);

    void refreshUserInfo();
}
