/*
 * Loads an image from a URL through Coil and shows it centred in a box. While the request is
 * pending or has failed, it shows the caller's loading or error slot instead. The painter writes
 * each state change into remembered Compose state, and that state picks which slot to draw. While
 * a slot is shown, the image keeps its place in the layout but is fully transparent.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.utils.ImageLoaderHolder

/**
 * Renders SVG URLs on-the-fly
 *
 * @param url Public resource URL
 * @param description Description of the image. Null makes it no available for accessibility services
 * @param modifier Modifier instance for all composables included
 * @param colorFilter ColorFilter for the SVG image
 * @param loading Slot for the Loading composable
 * @param errorView Slot for the Error composable
 */
@Composable
fun SvgImage(
    modifier: Modifier = Modifier,
    url: String,
    description: String? = null,
    colorFilter: ColorFilter? = null,
    loading: @Composable BoxScope.() -> Unit = {},
    errorView: @Composable BoxScope.() -> Unit = {},
) {
    // Starts as Empty, so the first composition shows neither slot. Only the painter's onState
    // callback changes it, and each change triggers recomposition.
    var state by remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
    val request =
        ImageRequest.Builder(LocalContext.current)
            .data(url)
            .placeholder(R.drawable.placeholder_icon)
            .build()
    val imageLoader = ImageLoaderHolder.loader(LocalContext.current, LocalInspectionMode.current)
    val painter = rememberAsyncImagePainter(request, imageLoader, onState = { state = it })
    // Empty and Success map to null, so no slot is drawn. Error and Loading select their matching
    // slots.
    val contentProvider =
        when (state) {
            is AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Success -> null
            is AsyncImagePainter.State.Error -> errorView
            is AsyncImagePainter.State.Loading -> loading
        }
    val alpha = if (contentProvider != null) 0f else 1f
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val modifiedModifier =
            painter.intrinsicSize
                .takeUnless {
                    // An Unspecified or NaN intrinsic size means the size isn't known yet, so no
                    // aspect ratio is applied. For example, a 200 by 100 intrinsic size gives
                    // aspectRatio(2f).
                    it == Size.Unspecified ||
                        it.width.isNaN() ||
                        it.height.isNaN()
                }
                ?.let { Modifier.aspectRatio(it.width / it.height) }
                ?: Modifier
        Image(
            painter = painter,
            contentDescription = description,
            modifier = Modifier.alpha(alpha).fillMaxSize().then(modifiedModifier),
            colorFilter = colorFilter)
        // Called with the Box's scope so slots can use BoxScope modifiers. It is placed after
        // Image, so it draws on top of it.
        contentProvider?.invoke(this)
    }
}
