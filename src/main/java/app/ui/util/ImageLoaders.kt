package app.ui.util

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * A helper object that contains extension functions for [ImageView] class
 * for loading images.
 */
internal object ImageLoaders {

    /**
     * Loads an image from a url into this view.
     *
     * @param url the url of the image
     * @param radius the width and height requested for the image; only applied when positive.
     * @param defaultResource an optional drawable resource id set as the request's default image.
     * @param errorResource an optional drawable resource id set as the request's error image.
     */
    internal fun ImageView.loadImage(
        url: String,
        radius: Int,
        @DrawableRes defaultResource: Int?,
        @DrawableRes errorResource: Int?
    ) {
        val imageLoader = coil.Coil.imageLoader(context)
        val request = coil.request.ImageRequest.Builder(context).apply {
            data(url)
            target(this@loadImage)
            // A null resource id leaves that image unset on the request.
            defaultResource?.let { placeholder(it) }
            errorResource?.let { error(it) }
            // Radius is used as both the requested width and height, so 48 requests 48×48; zero or
            // a negative value leaves the size unset.
            if (radius > 0) {
                if (radius > 0) {
                    size(radius, radius)
                }
            }
            crossfade(false)
            transformations(
                listOf<coil.transform.Transformation>(
                    coil.transform.CircleCropTransformation()
                )
            )
        }.build()

        imageLoader.enqueue(request)
    }

}
