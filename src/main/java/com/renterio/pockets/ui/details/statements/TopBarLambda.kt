package com.renterio.pockets.ui.details.statements

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableRes
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar

/**
 * The statements' top bar: its title and the back icon, whose tap calls [onBackClick] (the Kotlin
 * form of StatementsAppBarComposable).
 */
internal class TopBarLambda(private val onBackClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        showTitleToolbar(
            title = stringResource(AppStrings.pocketStatements_title),
            navigationIcon = { Image(painterResource(DrawableRes.ic_back), "") },
            onBack = onBackClick,
        )
    }
}
