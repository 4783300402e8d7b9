/*
 * Draws the back drawable as an Image and passes an empty string as its content description
 * instead of a label.
 */
package com.renterio.banks_impl.ui.otp.touch

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import com.renterio.banks_impl.R
import androidx.compose.ui.res.painterResource

internal object BackIconComposable {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = "",
        )
    }
}
