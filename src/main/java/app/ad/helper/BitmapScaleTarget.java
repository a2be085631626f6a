/*
 * Glide target that puts a loaded bitmap into an ImageView and resizes the view to the screen
 * width, with the height scaled by the same factor.
 */
package app.ad.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;

public final class BitmapScaleTarget extends SimpleTarget<Bitmap> {
    public final ImageView imageView;
    public final Activity activity;
    public BitmapScaleTarget(ImageView imageView, Activity activity) {
        super();
        this.imageView = imageView;
        this.activity = activity;
    }



    // Scales the image to the full screen width, keeping its aspect ratio
    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
        if (bitmap == null) return;
        imageView.setImageBitmap(bitmap);

        // Example: a 540x300 bitmap on a 1080-pixel-wide screen gives scale 2.0, so the view
        // becomes 1080x600; the float cast stops the division from truncating.
        float scale =
                (float) activity.getResources().getDisplayMetrics()
                        .widthPixels / bitmap.getWidth();
        int width = (int) (bitmap.getWidth() * scale);
        int height = (int) (bitmap.getHeight() * scale);
        // The view's existing layout params are changed in place, so the view must already have
        // params set.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
    }
}
