package app.data;

/**
 * refreshToken trades a token for a new one, while refreshUserInfo reloads the user.
 */
public interface StringActionListener {
    void refreshToken(String token);

    void refreshUserInfo();
}
