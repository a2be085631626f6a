// Stands in for the support library's FragmentActivity, which Glide 3's with(...) overloads name;
// the compiler needs the class to pick with(Context). Nothing in the app uses it.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
