package app.base.core.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Declares getActivity() and getBinding() in Java so that Kotlin screens may both call them and
 * read activity and binding (Kotlin properties could only be read).
 */
public abstract class HostActivity<B extends ViewBinding> extends AppCompatActivity {
    private B binding;

    public Activity getActivity() {
        return this;
    }

    /**
     * Null until BaseActivity.onCreate has set it.
     */
    public B getBinding() {
        return binding;
    }

    /**
     * Protected, so only subclasses set the binding; BaseActivity does so in onCreate.
     */
    protected void setBinding(B binding) {
        this.binding = binding;
    }
}
