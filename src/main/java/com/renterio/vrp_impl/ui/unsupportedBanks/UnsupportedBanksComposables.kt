/*
 * Holds the small composable pieces of the unsupported-banks screen: the back icon, the
 * quick-transfer explanation and the supported-banks button label. Each is exposed as a lambda
 * typed for the scope its consumer needs. The list adds the LazyItemScope one as an item, the
 * button takes the RowScope one as its content, and the top bar's IconButton takes the plain one.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import com.renterio.ui.compose.component.TitleSection

/**
 * Keeping each lambda in a field means every recomposition passes the same instance instead of
 * building a new lambda.
 */
internal object UnsupportedBanksComposables {
    val seeSupportedBanksLambda: @Composable RowScope.() -> Unit = { SeeSupportedBanksButtonContent() }

    val quickTransferLambda: @Composable LazyItemScope.() -> Unit = { QuickTransferContent() }

    val backIconLambda: @Composable () -> Unit = { BackIconContent() }
}

@Composable
private fun BackIconContent() {
    Image(
        painter = painterResource(DrawableRes.ic_back),
        contentDescription = "",
    )
}

@Composable
private fun QuickTransferContent() {
    // The column's end padding and the Text's start padding inset the body by 16dp on both sides.
    // The two 16dp spacers separate it from the row above and from its title.
    Column(
        modifier = Modifier.padding(end = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        TitleSection(
            stringResource(AppStrings.vrp_unsupportedBanks_quickTransferTitle),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(AppStrings.vrp_unsupportedBanks_quickTransferText),
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.body1,
        )
    }
}

@Composable
private fun SeeSupportedBanksButtonContent() {
    Text(
        text = stringResource(AppStrings.vrp_seeSupportedBanks_cta),
        modifier = Modifier.padding(12.dp),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.button,
    )
}
