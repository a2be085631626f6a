/*
 * Signals a bind or an unbind, each with phone and nickname.
 */
package app.data;

public interface BindCallback {
    void onBind(String phone, String nickname);
    void onUnbind(String phone, String nickname);
}
