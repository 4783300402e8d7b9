/*
 * Draws the app info screen in Compose. It has a top bar whose icon depends on whether the screen
 * is modal, a header with the app icon, name and version, and three tappable rows for rating, help
 * and terms. InfoContent stacks these in one horizontally centred column and only passes the click
 * lambdas through, so all navigation and actions belong to the caller.
 */
package com.renterio.youraccount_impl.view.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renterio.ui.compose.appbar.PlumTopAppBar
import com.renterio.ui.compose.list_item.PlumListItem
import com.renterio.youraccount_impl.view.model.InfoView
import app.resources.DimenResources
import app.resources.DrawableRes
import app.resources2.AppStrings
import theme.textSecondary

/**
 * Emits three list items in a fixed order with no container of its own, so they lay out in
 * whatever column the caller places them in. Their icons carry no content description.
 */
@Composable
fun SettingsItems(onRateClicked: () -> Unit, onHelpClicked: () -> Unit, onTermsClicked: () -> Unit) {
    PlumListItem(
        title = stringResource(AppStrings.ratePlayStoreKey),
        onClick = onRateClicked,
        icon = { Icon(painterResource(DrawableRes.icon_star), contentDescription = null) }
    )
    PlumListItem(
        title = stringResource(AppStrings.helpKey),
        onClick = onHelpClicked,
        icon = { Icon(painterResource(DrawableRes.icon_help), contentDescription = null) }
    )
    PlumListItem(
        title = stringResource(AppStrings.termsOfServiceKey),
        onClick = onTermsClicked,
        icon = { Icon(painterResource(DrawableRes.icon_insight), contentDescription = null) }
    )
}

/**
 * The state supplies only the modal flag and the version name, and the optional modifier applies
 * to the outer column.
 */
@Composable
fun InfoContent(
    state: InfoView.State,
    onNavigateBack: () -> Unit,
    onRateClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onTermsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // A modal screen closes with a cross, a pushed one goes back with an arrow
        val navigationIcon = remember {
            if (state.isTopBarModal) DrawableRes.ic_cross else DrawableRes.ic_back
        }
        PlumTopAppBar(
            navigationIcon = { Icon(painterResource(navigationIcon), contentDescription = null) },
            onNavigationClick = onNavigateBack
        )
        AppHeader(state.versionName)
        SettingsItems(onRateClicked, onHelpClicked, onTermsClicked)
    }
}

/**
 * Declared on ColumnScope, so it can only be called inside a Column, where its image and texts
 * stack vertically. The texts use matching start and end paddings, so the centred lines stay
 * symmetric.
 */
@Composable
fun ColumnScope.AppHeader(versionName: String) {
    Image(
        painter = painterResource(DrawableRes.ic_app_icon),
        contentDescription = "",
        modifier = Modifier.padding(top = dimensionResource(DimenResources.dim_16))
    )
    Text(
        text = stringResource(AppStrings.app_name),
        modifier = Modifier.padding(
            start = dimensionResource(DimenResources.dim_16),
            top = dimensionResource(DimenResources.dim_16),
            end = dimensionResource(DimenResources.dim_16)
        ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3
    )
    // The version line is built from the versionKey format resource with versionName as its
    // argument and is shown in the secondary text colour.
    Text(
        text = stringResource(AppStrings.versionKey, versionName),
        modifier = Modifier.padding(
            start = dimensionResource(DimenResources.dim_16),
            top = dimensionResource(DimenResources.dim_8),
            end = dimensionResource(DimenResources.dim_16)
        ),
        color = MaterialTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
    // This full-width spacer leaves a fixed gap between the header and whatever the caller draws
    // next, here the settings rows.
    Spacer(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .height(dimensionResource(DimenResources.dim_32))
    )
}
