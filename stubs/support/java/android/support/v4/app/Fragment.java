// Stands in for the support library's Fragment, which Glide 3's with(...) overloads name; the
// compiler needs the class to pick with(Context). Nothing in the app uses it.
package android.support.v4.app;

public class Fragment {
}
