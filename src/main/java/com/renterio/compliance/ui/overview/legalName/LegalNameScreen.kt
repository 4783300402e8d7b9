/*
 * Renders a full-size screen that asks why the legal name needs changing. LegalNameSheet wraps a
 * Scaffold whose toolbar back arrow calls onBackClick, and it passes the Scaffold's inner padding
 * into LegalNameReasons so the list sits below the toolbar. LegalNameReasons stacks two tappable
 * rows, one for a typo and one for a name change. Each row ends in ArrowRightIcon and forwards its
 * click to the matching callback. Every callback defaults to a no-op, so the sheet can be shown
 * without wiring anything.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.ToolbarTitle
import com.renterio.ui.compose.list_item.TextListItem
import strings.R
import theme.foregroundTertiary

@Composable
internal fun LegalNameReasons(
    modifier: Modifier,
    onTypoClick: () -> Unit,
    onNameChangeClick: () -> Unit
) {
    // The 16 dp top padding is chained after the incoming modifier, so it adds to the Scaffold
    // inset rather than replacing it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextListItem(
            modifier = Modifier.padding(horizontal = 0.dp),
            title = stringResource(R.string.kycLegalName_reasonTypo),
            onClick = onTypoClick,
            trailingSlot = { ArrowRightIcon() }
        )
        // Same layout as the typo row; only the title and the callback differ.
        TextListItem(
            modifier = Modifier.padding(horizontal = 0.dp),
            title = stringResource(R.string.kycLegalName_reasonNameChange),
            onClick = onNameChangeClick,
            trailingSlot = { ArrowRightIcon() }
        )
    }
}

@Composable
internal fun ArrowRightIcon() {
    // This icon is decorative, since its contentDescription is null, so accessibility services
    // skip it and the row title carries the meaning.
    Icon(
        painter = painterResource(id = icons.R.drawable.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 26.dp)
            .size(20.dp),
        tint = MaterialTheme.foregroundTertiary
    )
}

@Composable
fun LegalNameSheet(
    onBackClick: () -> Unit = {},
    onTypoClick: () -> Unit = {},
    onNameChangeClick: () -> Unit = {}
) {
    Scaffold(
        topBar = {
            ToolbarTitle(
                title = stringResource(R.string.kycLegalName_reasonTitle),
                navigationSlot = {
                    Icon(
                        painter = painterResource(id = icons.R.drawable.ic_arrow_back),
                        contentDescription = "Back",
                        modifier = Modifier.size(24.dp)
                    )
                },
                onNavigationClick = onBackClick
            )
        }
    ) { paddingValues ->
        LegalNameReasons(
            modifier = Modifier.padding(paddingValues),
            onTypoClick = onTypoClick,
            onNameChangeClick = onNameChangeClick
        )
    }
}
