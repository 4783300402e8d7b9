/*
 * Renders the linked-accounts screen: a scaffold with a back toolbar hosts a lazy list whose first
 * item is either an empty state or a bordered card of account rows, followed by AddAccountFooter.
 * No click is handled here; every action is forwarded to lambdas carried in state.onClickEvent.
 * Each account row takes its caption and caption color from the account's expiry flags. Its icon
 * loads the logo with Coil and adds a warning badge for expired links. The add-account row at the
 * bottom of the card hosts the spotlight and takes focus whenever the spotlight is enabled.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.CircleCropTransformation
import com.renterio.banks.domain.models.ExternalAccountType
import com.renterio.banks.domain.models.LinkedAccountLite
import com.renterio.spend.ui.models.SpendAccounts
import com.renterio.spend.ui.models.SpendAccountsView
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.spotlight.SpotlightPositionDirection
import com.renterio.ui.compose.spotlight.SpotlightShowcase
import com.renterio.app.R
import app.datetime.formatDaysAgo
import app.resources2.StringResourceIds
import theme.Dot
import theme.errorText
import theme.secondaryText
import theme.warningBackground

@Composable
fun LinkedAccountsScreen(
    state: SpendAccountsView.State,
    onBackClick: () -> Unit,
) {
    // Remembered here so the list's scroll position survives recomposition of the scaffold
    // content.
    val listState = rememberLazyListState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            showTitleToolbar(
                title = stringResource(StringResourceIds.linkedAccounts_title),
                navigationIcon = {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                },
                onBack = onBackClick
            )
        },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues = contentPadding),
            state = listState
        ) {
            // Both items are always emitted, so the footer shows under the empty state as well as
            // under the card, and it is wired to the same link-or-add callback.
            item { AccountsContent(state = state) }
            item { AddAccountFooter(onClick = state.onClickEvent.onLinkOrAddAccountClick) }
        }
    }
}

@Composable
fun AccountsContent(
    state: SpendAccountsView.State,
    modifier: Modifier = Modifier
) {
    // The only branch is on whether the item list is empty; the caller's modifier goes to
    // whichever branch is drawn.
    if (state.accounts.items.isEmpty()) {
        // Empty state
        AccountsEmptyState(onLinkAccountClick = state.onClickEvent.onLinkOrAddAccountClick, modifier = modifier)
    } else {
        // Accounts list with spotlight
        AccountsList(
            accounts = state.accounts,
            showSpotlight = state.showSpotlight,
            onAccountClick = { account, relink -> state.onClickEvent.onItemClicked(account.id, relink) },
            onActionClick = state.onClickEvent.onLinkOrAddAccountClick,
            onDismiss = state.onClickEvent.onSpotlightDismissed,
            modifier = modifier
        )
    }
}

/**
 * Lays out all account rows in a plain Column inside one lazy item, so every row is composed at
 * once rather than lazily.
 */
@Composable
fun AccountsList(
    accounts: SpendAccounts,
    showSpotlight: Boolean,
    onAccountClick: (LinkedAccountLite, Boolean) -> Unit,
    onActionClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.12f)),
        elevation = 0.dp
    ) {
        Column {
            // One row per account in list order; no keys are given, so rows are matched by
            // position across recompositions.
            accounts.items.forEach { account ->
                LinkedAccountItem(
                    lite = account,
                    onClick = onAccountClick
                )
            }
            // The spotlight flag is passed as enabled, so it controls whether the spotlight shows
            // and focus is requested, not whether the row can be clicked.
            AddAccountButton(
                enabled = showSpotlight,
                onClick = onActionClick,
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
fun LinkedAccountItem(
    lite: LinkedAccountLite,
    modifier: Modifier = Modifier,
    onClick: (LinkedAccountLite, Boolean) -> Unit
) {
    TextListItem(
        modifier = Modifier
            .then(modifier)
            .then(Modifier),
        title = lite.name,
        onClick = {
            onClick(lite, lite.isExpired)
        },
        captionText = when(lite.accountType){
            // Only bank accounts and credit cards get a type label; any other account type falls
            // through to an empty caption.
            ExternalAccountType.BANK_ACCOUNT -> stringResource(StringResourceIds.spend_accountsCurrentAccountTitle)
            ExternalAccountType.CREDIT_CARD -> stringResource(StringResourceIds.creditCardKey)
            else -> ""
        }.let {
            // Precedence is close-to-expire, then expired, then the type label. When close to
            // expire, the days text is formatted twice and compared with "0": if formatDaysAgo
            // returns "0", the caption reads as expired even though isExpired may be false.
            // Otherwise it shows the expires-in message built from that same text. Either flag
            // also switches the caption color to errorText below.
            if (lite.isCloseToExpire) stringResource(StringResourceIds.spend_accountLinkExpiresInDays, formatDaysAgo(lite.expirationDays, ""))
                .let { expiresInDaysText ->
                    if (formatDaysAgo(lite.expirationDays, "") == "0") stringResource(
                        StringResourceIds.spend_expired)
                    else expiresInDaysText
                }
            else if (lite.isExpired) stringResource(StringResourceIds.spend_relinkAccountMessage)
            else it
        },
        // Expired or soon-to-expire links are highlighted
        captionTextStyle = MaterialTheme.typography.body2.copy(
            color = if (!lite.isExpired && !lite.isCloseToExpire) MaterialTheme.colors.secondaryText
            else MaterialTheme.colors.errorText
        ),
        showDivider = false,
        leadingSlot = {
            BankAccountIcon(
                lite = lite,
                imageUrl = lite.logo,
            )
        },
        trailingSlot = {
            Text(text = lite.balance.toString())
        }
    )
}

/**
 * Draws a 16dp warning-colored dot with an 8dp circle-cropped warning drawable centered on top.
 * While loading, the ic_bank placeholder shows, and on error ic_logo_placeholder shows.
 */
@Composable
fun AccountWarning() {
    Box(
        contentAlignment = Alignment.Center
    ) {
        val context = LocalContext.current
        val painterOptions = ImageRequest.Builder(context)
            .data(R.drawable.ic_warning_bigger)
            .size(Size.ORIGINAL)
            .crossfade(true)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_bank)
            .error(R.drawable.ic_logo_placeholder)
            .build()
        // Remembered against the request so recompositions reuse the same painter instead of
        // restarting the load.
        val painter = rememberAsyncImagePainter(model = painterOptions)
        Dot(
            size = 16.dp,
            color = MaterialTheme.colors.warningBackground
        )
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(8.dp)
        )
    }
}

/**
 * The BottomEnd alignment pins the warning badge to the lower-right corner of the 40dp logo.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BankAccountIcon(
    lite: LinkedAccountLite,
    imageUrl: String
) {
    Box(
        contentAlignment = Alignment.BottomEnd
    ) {
        val context = LocalContext.current
        // Placeholder and error use the same bank drawable, so a loading logo and a failed logo
        // look the same.
        val painterOptions = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .crossfade(true)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_bank)
            .error(R.drawable.ic_bank)
            .build()
        Image(
            painter = rememberAsyncImagePainter(model = painterOptions),
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .testTag("bankImage")
        )
        // The badge appears only for expired links, not for links that are merely close to
        // expiring.
        if (lite.isExpired) {
            AccountWarning()
        }
    }
}

@Composable
fun AddAccountButton(
    enabled: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same requester survives recomposition; it must be attached through
    // focusRequester before the effect calls requestFocus.
    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .focusable()
    ) {
        Text(
            text = stringResource(StringResourceIds.spend_addAccountText),
            modifier = Modifier.align(Alignment.CenterStart),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.body1
        )

        // Anchored to the row's end and shown only while enabled. Its onClick carries the add
        // action, and its dismiss path and the close button both call onDismiss.
        SpotlightShowcase(
            title = stringResource(StringResourceIds.spend_spotlightTitle),
            subtitle = stringResource(StringResourceIds.spend_spotlightSubtitle),
            direction = SpotlightPositionDirection.TOP_RIGHT_TO_LEFT,
            modifier = Modifier.align(Alignment.CenterEnd),
            titleMaxLines = 2,
            show = enabled,
            onDismiss = onDismiss,
            onClick = onClick
        ) {
            // The close button calls onDismiss, not onClick, so closing the spotlight never starts
            // the add flow.
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
    // Moves focus to the button while the spotlight is shown
    LaunchedEffect(enabled) {
        // Keyed on enabled, the effect restarts whenever the flag changes and only requests focus
        // when it turns true. It runs after composition, so the requester is attached by then.
        if (enabled) {
            focusRequester.requestFocus()
        }
    }
}
