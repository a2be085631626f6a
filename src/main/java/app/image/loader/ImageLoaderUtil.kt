package app.image.loader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image (url or resource) into a view. */
object ImageLoaderUtil {
    @JvmStatic
    fun loadImage(context: Context, path: Any, imageView: ImageView) {
        // Glide ties the request to the context's lifecycle. path may be a url string or a
        // resource id.
        Glide.with(context).load(path).into(imageView)
    }
}
