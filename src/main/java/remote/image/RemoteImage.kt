/*
 * Provides two composables that centre an Image in a Box, with caller content drawn beneath it.
 * ImageContent draws a given Painter. By default it is tinted with a colour taken from the
 * Material colours. RemoteImage builds a Coil ImageRequest for a URL with optional placeholder and
 * error drawables. It draws the painter from rememberAsyncImagePainter and picks its colour filter
 * from the painter's load state.
 */
package remote.image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

/**
 * Tinting is on by default here; pass a null-free ColorFilter of your own to change it, as there
 * is no way to disable it from this signature.
 */
@Composable
fun ImageContent(
    image: Painter,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    colorFilter: ColorFilter = ColorFilter.tint(androidx.compose.material.MaterialTheme.colors.primaryContainerColor()),
    content: @Composable () -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // content is emitted before Image, so inside the Box it is drawn underneath the image.
        content()
        Image(
            modifier = imageModifier,
            painter = image,
            contentDescription = null,
            colorFilter = colorFilter,
        )
    }
}

/**
 * placeholderRes and errorRes are drawable resource ids. A tint is used only while loading or
 * after an error, and only when the matching filter is passed.
 */
@Composable
fun RemoteImage(
    url: String,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    @DrawableRes placeholderRes: Int? = null,
    @DrawableRes errorRes: Int? = null,
    addCrossfadeTransition: Boolean = false,
    placeholderFilter: ColorFilter? = null,
    errorFilter: ColorFilter? = null,
    content: @Composable () -> Unit = {}
) {
    val context = LocalContext.current
    // The builder and its request are recreated on every recomposition and passed to
    // rememberAsyncImagePainter as its model.
    val imageRequestBuilder = ImageRequest.Builder(context)
        .data(url)
        .crossfade(enable = true)

    if (addCrossfadeTransition) {
        imageRequestBuilder.transformations(CircleCropTransformation())
    }

    // Error and placeholder drawables are set only when an id is given; null leaves them unset on
    // the request.
    errorRes?.also {
        imageRequestBuilder.error(it)
    }

    placeholderRes?.also {
        imageRequestBuilder.placeholder(it)
    }

    val contentLocal = rememberAsyncImagePainter(
        model = imageRequestBuilder.build()
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        content()
        // Reading contentLocal.state makes recomposition follow load progress. Loading uses
        // placeholderFilter and Error uses errorFilter. Success and Empty draw untinted.
        Image(
            modifier = imageModifier,
            painter = contentLocal,
            contentDescription = null,
            colorFilter = when (contentLocal.state) {
                is AsyncImagePainter.State.Loading -> placeholderFilter
                is AsyncImagePainter.State.Error -> errorFilter
                else -> null
            },
        )
    }
}
