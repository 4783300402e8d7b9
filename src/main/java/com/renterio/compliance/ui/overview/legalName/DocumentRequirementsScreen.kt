/*
 * Builds the document requirements screen in Compose as a bottom sheet that wraps a Scaffold. The
 * Scaffold has a top bar with a back action and an optional info action. Its body lists the
 * requirements, a document type picker, an optional open camera button, the selected image and an
 * optional continue button. Which parts are shown and what clicks do come from LegalNameState, so
 * these composables hold only layout plus the elevation that follows scrolling. The screen owns
 * the scroll state and passes it into the content, so the top bar reads the same position the body
 * scrolls.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widgets.listTitle
import designsystem.R as DesignSystemR
import localization.R as LocalizationR

@Composable
public fun DocumentRequirementsContent(
    state: LegalNameState,
    modifier: Modifier,
    scrollState: ScrollState,
) {
    Column(modifier = modifier) {
        // Only this inner column scrolls. Weight with fill set to true gives it all the height
        // left over in the outer column.
        Column(modifier = Modifier.verticalScroll(scrollState).weight(1f, true)) {
            Text(text = stringResource(id = LocalizationR.string.poa_documentRequirementsTitle), modifier = Modifier.padding(horizontal = 16.dp, vertical = 40.dp), style = MaterialTheme.typography.h6)
            DocumentRequirementsItems()
            DocumentTypeField(state = state.typePickerState, modifier = Modifier.padding(top = 40.dp))
            val openCameraCtaState = state.openCameraCtaState
            if (openCameraCtaState.isShown) {
                ActionButton(openCameraCtaState.onClick, LocalizationR.string.kycLegalName_openCamera_cta)
            }

            val selectedImage = state.selectedImage
            if (selectedImage.isVisible) {
                DocumentRow(state = selectedImage)
            }

        }

        // Sits outside the scrolling column, so the continue button stays pinned at the bottom
        // however long the content grows.
        val continueCtaState = state.continueCtaState
        if (continueCtaState.isShown) {
            ActionButton(continueCtaState.onClick, LocalizationR.string.continueKey)
        }

    }

}

@Composable
public fun DocumentRequirementsScreen(
    state: LegalNameState,
    onBackClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
) {
    val scrollState = rememberScrollState()
    // With structural equality, derivedStateOf only notifies readers when the boolean flips. For
    // example, a scroll value going from 0 to 5 to 40 causes one change, not one per pixel, so the
    // top bar isn't recomposed on every scroll step.
    val isScrolled = remember { derivedStateOf(structuralEqualityPolicy()) { scrollState.value > 0 } }
    BottomSheet(state) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { onBackClick?.invoke() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        if (onSecondaryClick != null) {
                            // Rendered only when onSecondaryClick is non-null, so screens without
                            // a secondary action show no info icon.
                            IconButton(onClick = onSecondaryClick) {
                                Icon(Icons.Filled.Info, contentDescription = null)
                            }
                        }
                    },
                    // The top bar is only elevated once the content has been scrolled.
                    elevation = if (isScrolled.value) AppBarDefaults.TopAppBarElevation else 0.dp,
                )
            },
            content = DocumentRequirementsContentSlot(state, scrollState),
        )
    }

}

@Composable
public fun DocumentRequirementsItems() {
    Column(modifier = Modifier) {
        // Three fixed requirement rows built only from string and icon resources, independent of
        // state.
        listTitle(title = stringResource(id = LocalizationR.string.kycLegalName_marriageCertificateTitle), subtitle = stringResource(id = LocalizationR.string.kycLegalName_marriageCertificateSubtitle), icon = DesignSystemR.drawable.ic_bank)
        listTitle(title = stringResource(id = LocalizationR.string.kycLegalName_physicalDocumentTitle), subtitle = stringResource(id = LocalizationR.string.kycLegalName_physicalDocumentSubtitle), icon = DesignSystemR.drawable.ic_camera)
        listTitle(title = stringResource(id = LocalizationR.string.poa_requirementsDocumentVisibility), subtitle = stringResource(id = LocalizationR.string.poa_requirementsDocumentVisibilityExcluded), icon = DesignSystemR.drawable.ic_grid)
    }

}
