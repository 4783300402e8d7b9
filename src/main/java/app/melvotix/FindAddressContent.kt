package app.melvotix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.onboarding.ui.aboutyou.AboutYouInputField

/**
 * Static composable blocks for the postal-code lookup CTA and its preview.
 */
internal object FindAddressContent {
    /** Primary CTA label for the find-address button. */
    internal val findAddressLabelContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.StringResourceIds2.onboardingAboutYou_postalCodeFindAddress_cta),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colors.g(),
            style = MaterialTheme.typography.k
        )
    }

    /** Dummy action for the find-address preview CTA. */
    private val findAddressPreviewAction: () -> Unit = {}
    /** Preview content block used to render the postal-code lookup in isolation. */
    internal val findAddressSheetContent: @Composable () -> Unit = {
        postalCodeLookup(
            field = AboutYouInputField(),
            lookupInProgress = false,
            onInputChange = { _, _ -> },
            onFindAddressClick = findAddressPreviewAction
        )
    }

    /** Preview content placed on a surface. */
    internal val findAddressPreviewSurface: @Composable () -> Unit = {
        Surface(content = findAddressSheetContent)
    }
}
