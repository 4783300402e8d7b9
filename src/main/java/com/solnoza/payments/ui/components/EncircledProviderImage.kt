package com.solnoza.payments.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.screens.providerselection.PaymentProviderViewData
import com.solnoza.payments.ui.theme.circle
import f0.i_2

/**
 * Encircled provider svg image
 * @param modifier modifier for composable
 * @param size the size of the provider image
 * @param extendedIconUri the URI of an image that fills the whole circle; when null, [iconUri] is padded
 * to fit inside the circle
 * @param iconUri the URI of the encircled provider's svg image
 * @param errorView shown when scalable vector graphic image returns error
 * @param loading shown when scalable vector graphic image is loading
 */
@Suppress("MagicNumber")
@Composable
fun EncircledProviderImage(
    modifier: Modifier = Modifier,
    size: Dp = 58.dp,
    extendedIconUri: String?,
    iconUri: String,
    errorView: @Composable i_2.() -> Unit = {
        Icon(
            Icons.Filled.Flag,
            contentDescription = null
        )
    },
    loading: @Composable i_2.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
) {
    var shape = Modifier.size(size).circle()
    val url = if (extendedIconUri == null) {
        // Padding comes after the circle clip, so the clip stays the full diameter and only the
        // icon is inset. An extended icon gets no padding because it fills the whole circle.
        shape = shape.padding(paddingForSquareFitIntoCircle(size))
        iconUri
    } else {
        extendedIconUri
    }
    // The caller's modifier is chained after the size, clip and padding, so it cannot replace
    // them.
    SvgImage(
        modifier = shape.then(modifier),
        url = url,
        error = errorView,
        loading = loading
    )
}

@Composable
fun EncircledProviderImage(
    modifier: Modifier = Modifier,
    size: Dp = 58.dp,
    provider: PaymentProviderViewData
) {
    // Uses the default error and loading views.
    EncircledProviderImage(modifier, size, provider.extendedIcon, provider.iconUri)
}

/**
 * Padding on each side that makes a square fit inside a circle of diameter [size].
 */
@Suppress("MagicNumber")
fun paddingForSquareFitIntoCircle(size: Dp): Dp {
    // Example: size 58 gives w = 58·√2/2 − 29 ≈ 12.01, and the result is w/√2 ≈ 8.49 dp. This
    // equals (58 − 58/√2)/2, the inset that leaves a square of side d/√2 touching the circle.
    val w = Math.sqrt(
        (size.value * size.value * 2).toDouble()
    ).toFloat() / 2 - size.value / 2
    return Math.sqrt((w * w / 2).toDouble()).dp
}
