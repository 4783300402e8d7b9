package com.renterio.compliance.ui.overview.dateOfBirth

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar

/**
 * The date of birth splash's toolbar (DateOfBirthToolbar.java is its compiled form): the KYC title
 * and the back arrow, which calls [onBackClick].
 */
@Composable
fun DateOfBirthToolbar(onBackClick: () -> Unit) {
    showTitleToolbar(
        title = stringResource(AppStrings.kyc_toolbarText),
        navigationIcon = DateOfBirthPreviewComposables.backIcon,
        onBack = onBackClick,
    )
}
