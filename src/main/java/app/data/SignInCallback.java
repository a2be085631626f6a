/*
 * Callback with two methods that both receive a Bean-wrapped SignIn, plus a Throwable path.
 */
package app.data;

import com.brileno.comic.mvvm.model.bean.SignIn;
import com.shulin.tools.bean.Bean;

public interface SignInCallback {
    void onSignIn(Bean<SignIn> result);

    void onSignInResult(Bean<SignIn> result);

    void onError(Throwable error);
}
