package com.solnoza.payments.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.solnoza.payments.ui.models.Country
import com.solnoza.payments.ui.utils.FlagIconUtils
import f0.i_2

/**
 * Displays a country's flag image, handling both bundled flag icons and remote SVG flags
 * @param modifier modifier for composable
 * @param country the country for which to display the flag
 * @param contentDescription text to display for accessibility. If null, accessibility service will ignore
 * @param loading shown when the image is loading
 * @param errorView shown when the image fails to load
 */
@Suppress("MagicNumber")
@Composable
fun FlagImage(
    modifier: Modifier = Modifier,
    country: Country,
    contentDescription: String? = null,
    loading: @Composable i_2.() -> Unit = {
        Icon(
            Icons.Filled.Flag,
            contentDescription = null
        )
    },
    errorView: @Composable i_2.() -> Unit = {
        Image(
            Icons.Filled.Flag,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize()
        )
    }
) {
    val context = LocalContext.current
    val flagIconResource = FlagIconUtils.getFlagResource(context, country)

    // A bundled drawable is preferred, so no network load is needed for countries that have one.
    if (flagIconResource != null) {
        // With a bundled drawable, the loading and errorView slots are never used.
        Image(
            painter = painterResource(flagIconResource),
            contentDescription = contentDescription,
            modifier = modifier
        )
    } else {
        // No drawable was found, so the flag is loaded from country.flagUri. Here
        // contentDescription reaches the screen only through the default errorView.
        SvgImage(
            modifier = modifier,
            url = country.flagUri,
            error = errorView,
            loading = loading
        )
    }
}
