/*
 * Draws the proof of address splash. A scaffold holds a titled toolbar with a back icon over a
 * screen-filling column. The column's upper part centres an illustration and a title, and a
 * full-width Continue button sits below them. Both callbacks of AddressScreen default to doing
 * nothing, so it can be shown without arguments.
 */
package com.renterio.compliance.ui.overview.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.compliance.DrawableRes
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.button.PlumButton

/**
 * The proof of address splash (AddressContent.java, AddressScaffold.java and AddressToolbar.java are its
 * compiled form): the address toolbar over the overview of what the document is for, whose Continue
 * calls [onContinueClicked].
 */
@Composable
fun AddressScreen(onBack: () -> Unit = {}, onContinueClicked: () -> Unit = {}) {
    // The scaffold's inner padding is passed on, so the overview starts below the toolbar instead
    // of under it.
    Scaffold(
        topBar = { AddressToolbar(onBackClick = onBack) },
        content = { padding -> AddressOverview(modifier = Modifier.padding(padding), onContinueClicked = onContinueClicked) },
    )
}

@Composable
fun AddressToolbar(onBackClick: () -> Unit) {
    // The back icon comes from SplashComposables, and pressing it runs onBackClick.
    showTitleToolbar(
        title = stringResource(AppStrings.kycAddress_toolbarTitle),
        navigationIcon = SplashComposables.backIcon,
        onBack = onBackClick,
    )
}

@Composable
fun AddressOverview(modifier: Modifier, onContinueClicked: () -> Unit) {
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives this column all the height the button leaves, so the image and title
        // sit centred in that space while the button stays at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(DrawableRes.ic_documents), contentDescription = "")
            // The 32dp side padding keeps the title narrower than the button, which uses 16dp
            // sides.
            Text(
                text = stringResource(AppStrings.poa_uploadDocumentTitle),
                modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                style = MaterialTheme.typography.subtitle1,
            )
        }
        // The button's label content comes from SplashComposables, and a tap goes straight to
        // onContinueClicked.
        PlumButton(
            onClick = onContinueClicked,
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            content = SplashComposables.continueButton,
        )
    }
}
