/*
 * Holds reusable composable lambdas for the declaration screen: a chevron icon tinted with the
 * theme's primary colour, and a snackbar host that draws every snackbar as an error-style item.
 * Keeping them as object-level values lets callers pass the same lambda instances each time.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.renterio.ui.compose.toast.SnackBarState
import app.resources.DrawableRes
import snackbar.SnackBarItem

object DeclarationComposables {

    val ChevronIconLambda = @Composable {
        Image(
            painter = painterResource(DrawableRes.ic_chevron_right),
            contentDescription = "",
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
        )
    }

    val SnackbarItemLambda = @Composable { snackbarData: SnackbarData ->
        SnackBarItem(data = snackbarData, null, type = SnackBarState.ERROR)
    }

    /**
     * Wires SnackbarItemLambda in, so any message shown through this host looks like an error.
     */
    val SnackbarHostLambda = @Composable { state: SnackbarHostState ->
        SnackbarHost(
            hostState = state,
            snackbar = SnackbarItemLambda
        )
    }
}
