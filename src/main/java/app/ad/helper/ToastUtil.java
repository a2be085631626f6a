package app.ad.helper;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.brileno.comic.app.App;

/**
 * Short toasts through one shared Toast, so a new message replaces the one on screen.
 */
public final class ToastUtil {
    /**
     * Built once from the application context, so the shared Toast holds no activity.
     */
    public static Toast toast;

    private ToastUtil() {
    }

    public static void show(Context context, String text) {
        if (toast == null) {
            // On the first call the text comes with makeText.
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            // Later calls only swap the text, replacing whatever the toast showed.
            toast.setText(text);
        }
        toast.show();
    }

    /** Shows [text] from the application's context. */
    public static void show(String text) {
        show(App.getContext(), text);
    }

    /** A toast of its own: [text] in [textColor] under the [icon], on a [background] colour. */
    public static void showSuccessToast(Context context, int icon, int textColor, int background, String text) {
        // A new Toast every time, independent of the shared one, so it does not replace it.
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ContextCompat.getColor(context, textColor));
        view.setBackgroundColor(ContextCompat.getColor(context, background));
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        // Built on the application context; the view itself uses the given context for its
        // colours.
        Toast success = new Toast(context.getApplicationContext());
        success.setView(view);
        success.setDuration(Toast.LENGTH_SHORT);
        success.show();
    }
}
