/*
 * Lays out the date-of-birth requirements screen as a scaffold with a toolbar on top, then a
 * heading and two requirement rows above a full-width continue button. The callbacks pass
 * unchanged from DateOfBirthRequirementsScreen down to the toolbar and the button. Nothing here
 * holds state, so every tap is only forwarded to the caller's lambdas.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.AppButton
import com.renterio.ui.compose.appbar.showTitleToolbar
import app.resources.DrawableRes
import app.resources2.AppStrings
import app.ui.widgets.listTitle

/**
 * Each callback defaults to a no-op, so a caller that leaves one out gets a control that does
 * nothing when tapped.
 */
@Composable
fun DateOfBirthRequirementsScreen(
    onClose: () -> Unit = {},
    onContinue: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // The scaffold's padding values are applied to the content so that it is not drawn under the
    // top bar.
    Scaffold(
        topBar = { TopBar(onClose, onBack) },
        content = { paddingValues ->
            DateOfBirthRequirementsContent(
                modifier = Modifier.padding(paddingValues),
                onContinue = onContinue
            )
        },
    )
}

@Composable
fun TopBar(
    onClose: () -> Unit,
    onBack: () -> Unit,
) {
    // The toolbar's navigation icon calls onClose, while the button in the actions slot calls
    // onBack.
    showTitleToolbar(
        title = stringResource(AppStrings.kycDateOfBirth_toolbarTitle),
        actions = { BackButton(onBack) },
        navigationIcon = DateOfBirthComposables.backIcon,
        onBack = onClose
    )
}

@Composable
fun BackButton(onBack: () -> Unit) {
    // This button shows the help icon, but its taps are reported through onBack.
    IconButton(
        onClick = onBack,
        content = DateOfBirthComposables.helpIcon
    )
}

@Composable
fun DateOfBirthRequirementsContent(
    modifier: Modifier,
    onContinue: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxSize()
    ) {
        // Weight 1 makes this column take all the height the button leaves free, which keeps the
        // button pinned to the bottom of the screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f, fill = true)
        ) {
            // The padding reads start, top, end, bottom: 16dp on each side and 32dp above and
            // below the heading.
            Text(
                text = stringResource(AppStrings.kycDateOfBirth_documentTitle),
                modifier = Modifier.padding(16.dp, 32.dp, 16.dp, 32.dp),
                style = MaterialTheme.typography.h5
            )

            listTitle(
                title = stringResource(AppStrings.kycDateOfBirth_documentType),
                subtitle = "",
                icon = DrawableRes.ic_bank
            )
            listTitle(
                title = stringResource(AppStrings.kycDateOfBirth_documentFormatTitle),
                subtitle = stringResource(AppStrings.kycDateOfBirth_documentFormatSubtitle),
                icon = DrawableRes.ic_grid
            )
        }
        RequirementsContinueButton(onContinue)
    }
}

@Composable
fun RequirementsContinueButton(onClick: () -> Unit) {
    // The button is always enabled because no condition on this screen gates continuing.
    AppButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        enabled = true,
        content = DateOfBirthComposables.continueButton,
    )
}
