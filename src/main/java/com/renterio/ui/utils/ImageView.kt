/*
 * Builds Glide image requests for an ImageView, so callers get circle-cropped, center-cropped,
 * rounded-corner or unresized images with a single call. Every public loader starts a request from
 * the view's context or the view itself, adds optional resizing, a transform, a cross-fade and
 * placeholder or error drawables, then ends with into(this), which returns the ViewTarget. The
 * density-specific loaders first rewrite URLs ending in the file type so that a density string
 * from getDeviceDensityString is inserted before the extension, and then load the rewritten URL.
 */
package com.renterio.ui.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * Extension functions to load imageviews.
 */

private const val PNG = ".png"

/**
 * Circle crop.
 */

fun ImageView.loadFromUrlCircleCropWithFallback(
        url: String,
        @Px size: Int,
        @DrawableRes fallback: Int? = null,
        @DrawableRes error: Int? = null
) = loadFromUrlCircleCrop(
        url = url,
        width = size,
        height = size,
        fallbackRes = fallback,
        errorRes = error
)


/**
 * Passes size as both width and height, so the result is a square circle crop with no placeholder,
 * error drawable or cross-fade flag.
 */
fun ImageView.loadFromUrlCircleCrop(url: String, @Px size: Int) = loadFromUrlCircleCrop(
        url = url,
        width = size,
        height = size
)

/**
 * Image request which will be circle cropped.
 *
 * @param url The image URL to load.
 * @param width The width to resize to (Px) (<=0 for the original width).
 * @param height The height to resize to (Px) (<=0 for the original height).
 * @param fallbackRes The fallback or placeholder drawable.
 * @param errorRes The error drawable.
 * @param crossFadeEnabled Whether a cross-fade can be executed.
 *
 * @see [RequestBuilder.into]
 */
fun ImageView.loadFromUrlCircleCrop(
        url: String,
        @Px width: Int = -1,
        @Px height: Int = -1,
        @DrawableRes fallbackRes: Int? = null,
        @DrawableRes errorRes: Int? = null,
        crossFadeEnabled: Boolean = false
): ViewTarget<ImageView, Drawable> =
        Glide.with(this.context)
                .load(url)
                .apply {
                    // Inside the scope function these calls target the request builder. Resizing
                    // happens only when both sizes are positive: with width 48 and height -1 the
                    // image keeps its original size.
                    if (width > 0 && height > 0) override(width, height)
                    apply(RequestOptions.circleCropTransform())
                    // A cross-fade transition is always attached; crossFadeEnabled only sets the
                    // flag on the factory, and it defaults to false.
                    transition(DrawableTransitionOptions.withCrossFade(getCrossFadeFactory(crossFadeEnabled)))
                    // The fallback resource is set as the placeholder, shown while the request is
                    // loading.
                    fallbackRes?.let {
                        placeholder(it)
                    }
                    errorRes?.let {
                        error(it)
                    }
                }
                .into(this)

/**
 * Each call builds a new factory whose cross-fade flag is the given value.
 */
private fun getCrossFadeFactory(crossFadeEnabled: Boolean) =
        DrawableCrossFadeFactory.Builder().apply {
            setCrossFadeEnabled(crossFadeEnabled)
        }.build()

/**
 * Circle crop, from a [Drawable].
 */

fun ImageView.loadFromDrawableCircleCrop(drawable: Drawable, @Px width: Int, @Px height: Int) =
        Glide.with(this.context)
                .load(drawable)
                .override(width, height)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)


/**
 * Not cropped.
 */

fun ImageView.loadFromUrl(url: String, @Px width: Int, @Px height: Int) = Glide.with(this.context)
        .load(url)
        .override(width, height)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)

/**
 * No override is set, so Glide decides the size from the target view.
 */
fun ImageView.loadFromUrl(url: String): ViewTarget<ImageView, Drawable> = Glide.with(this.context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)

fun ImageView.loadFromUrlCenterCrop(url: String): ViewTarget<ImageView, Drawable> = Glide.with(this.context)
        .load(url)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)

/**
 * Only URLs ending with fileType, ignoring case, are rewritten, so "a/b.PNG" becomes
 * "a/b_<density>.png".
 */
fun ImageView.loadDensitySpecificFromUrl(url: String, fileType: String = PNG) =
        resources.let { res ->
            loadFromUrl(
                    if (url.endsWith(fileType, ignoreCase = true)) {
                        buildDensityUrl(url, fileType, getDeviceDensityString(res))
                    } else {
                        // URLs of any other type load unchanged.
                        url
                    }
            )
        }

/**
 * Center-cropped load bound to this view, without a transition.
 */

fun ImageView.loadFromUrlTest(url: String): ViewTarget<ImageView, Drawable> = Glide.with(this)
        .load(url)
        .centerCrop()
        .into(this)

/**
 * Rounded corner radius.
 */

fun ImageView.loadFromUrlRoundedCorners(url: String, @Px dpRadius: Int): ViewTarget<ImageView, Drawable> =
        Glide.with(this.context)
                .load(url)
                .fitCenter()
                .transform(RoundedCorners(dpRadius))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)

/**
 * Variations.
 */

fun ImageView.loadFromUrlCircleCropDensitySpecificWithFallback(
        url: String,
        @Px size: Int = -1,
        @DrawableRes fallback: Int? = null,
        fileType: String = PNG
): ViewTarget<ImageView, Drawable> =
        resources.let { res ->
            loadFromUrlCircleCropDensitySpecificWithFallback(
                    url = createDensityUrl(url, res, fileType),
                    width = size,
                    height = size,
                    fallbackRes = fallback,
                    crossFadeEnabled = false
            )
        }

/**
 * Same pipeline as loadFromUrlCircleCrop, except that a single fallback drawable covers both the
 * loading and the failure states.
 */
private fun ImageView.loadFromUrlCircleCropDensitySpecificWithFallback(
        url: String,
        @Px width: Int = -1,
        @Px height: Int = -1,
        @DrawableRes fallbackRes: Int? = null,
        crossFadeEnabled: Boolean = false
): ViewTarget<ImageView, Drawable> =
        Glide.with(this.context)
                .load(url)
                .apply {
                    if (width > 0 && height > 0) override(width, height)
                    apply(RequestOptions.circleCropTransform())
                    transition(DrawableTransitionOptions.withCrossFade(getCrossFadeFactory(crossFadeEnabled)))
                    // The same resource is used as the placeholder and as the error image.
                    fallbackRes?.let { placeholder(it); error(it) }
                }
                .into(this)

/**
 * Strips the type suffix when present and then appends "_", the density string and the type. A URL
 * without the suffix keeps its full text, so "img" with ".png" becomes "img_<density>.png".
 */
private fun buildDensityUrl(url: String, type: String, deviceDensity: String): String =
        "${if (url.endsWith(type, ignoreCase = true)) url.dropLast(type.length) else url}_$deviceDensity$type"

/**
 * Makes the same suffix check as loadDensitySpecificFromUrl, used here for the circle-crop path.
 */
private fun createDensityUrl(url: String, res: Resources, fileType: String): String =
        if (url.endsWith(fileType, ignoreCase = true)) {
            buildDensityUrl(url, fileType, getDeviceDensityString(res))
        } else {
            url
        }
