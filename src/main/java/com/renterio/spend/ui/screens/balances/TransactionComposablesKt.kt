/*
 * Composables that draw the spend transaction card on the balances screen. TransactionsSection
 * chooses between an empty-state message and TransactionList, which renders each Transaction as a
 * TransactionItem row. Each row's leading slot is TransactionRow, which stacks TransactionImage
 * under a small institution logo. Images are loaded from their sources with Coil, and a
 * transaction with no image falls back to emoji text. All data arrives through parameters, and
 * none of these functions keep state of their own.
 */
package com.renterio.spend.ui.screens.balances

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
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
import com.renterio.banks.domain.models.Transaction
import com.renterio.banks.domain.models.TransactionType
import com.renterio.spend.ui.models.SpendAccountsView
import com.renterio.spend.ui.models.SpendTransactions
import com.renterio.stonefruit.theme.applyPrimaryColors
import com.renterio.ui.compose.list_item.TextListItem
import app.emoji.preview.EmojiText
import palette.BrandColors
import palette.neutral
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources.StringRes
import app.resources2.StringResourceIds

@Composable
fun ActionBar(showSeeAll: Boolean, onClick: () -> Unit) {
  if (!showSeeAll) {
    TextButton(onClick = onClick, content = SeeAllComposables.seeAllButton)
  }
}

@Composable
fun TransactionImage(transaction: Transaction, modifier: Modifier) {
  // An empty image string means there is nothing to load, so the emoji is shown instead, and a
  // null emoji falls back to the money-flying emoji string resource.
  if (transaction.image.isEmpty()) {
    val emoji = transaction.emoji ?: stringResource(StringRes.moneyFlyingEmoji)
    EmojiText(emoji, modifier, content = SeeAllComposables.chartSection)
  } else {
    // Coil loads the image at its original size, circle-crops it and crossfades it in, showing the
    // placeholder drawable while loading and the error drawable if the load fails.
    val painter = rememberAsyncImagePainter(
      model = ImageRequest.Builder(LocalContext.current)
        .data(transaction.image)
        .size(Size.ORIGINAL)
        .crossfade(true)
        .transformations(CircleCropTransformation())
        .error(DrawableRes.ic_logo_error)
        .placeholder(DrawableRes.ic_logo_placeholder)
        .build(),
      contentScale = ContentScale.Crop,
    )
    Box(
      modifier = modifier
        .background(MaterialTheme.colors.neutral, CircleShape)
        .padding(PaddingValues(0.dp)),
      contentAlignment = Alignment.Center,
    ) {
      // The 24dp image sits centred on the caller-sized circular neutral background; inside the
      // 40dp box from TransactionRow, this leaves an 8dp band of background on each side.
      Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.size(24.dp)
      )
    }
  }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TransactionRow(transaction: Transaction) {
  // Box draws its children in order, so the 16dp logo painted last overlays the transaction image,
  // and BottomEnd alignment pins it to the bottom-right corner as a badge.
  Box(
    modifier = Modifier.size(40.dp),
    contentAlignment = Alignment.BottomEnd
  ) {
    TransactionImage(
      transaction = transaction,
      modifier = Modifier
        .matchParentSize()
        .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
        .testTag("transactionImage")
    )
    // The logo is fitted rather than cropped, and a failed load falls back to the generic bank
    // icon.
    val painter = rememberAsyncImagePainter(
      model = ImageRequest.Builder(LocalContext.current)
        .data(transaction.logo)
        .size(Size.ORIGINAL)
        .crossfade(true)
        .transformations(CircleCropTransformation())
        .error(DrawableRes.ic_bank)
        .placeholder(DrawableRes.ic_logo_placeholder)
        .build(),
      contentScale = ContentScale.Fit,
    )
    Image(
      painter = painter,
      contentDescription = "",
      modifier = Modifier
        .size(16.dp)
        .background(MaterialTheme.colors.neutral, CircleShape)
    )
  }
}

@Composable
fun TransactionItem(
  transaction: Transaction,
  highlighted: Boolean = false,
) {
  // The trailing amount is formatted for the context's locale and then wrapped in a signed format
  // string: CREDIT transactions use the positive-sign format and the positive brand colour, and
  // every other type uses the negative-sign format in the onSurface colour.
  TextListItem(
    text = transaction.description,
    secondaryText = transaction.institution,
    highlighted = highlighted,
    leading = { TransactionRow(transaction = transaction) },
    trailing = {
      val text = transaction.amount.formatCurrency(LocaleUtils.localeOf(LocalContext.current))
      Text(
        modifier = Modifier.padding(end = 16.dp),
        text = if (transaction.type === TransactionType.CREDIT) stringResource(
          StringResourceIds.positiveSignSuffixFormattedKey,
          text
        ) else stringResource(StringResourceIds.negativeSignSuffixFormattedKey, text),
        style = MaterialTheme.typography.subtitle1,
        color = if (transaction.type === TransactionType.CREDIT) {
          applyPrimaryColors(MaterialTheme.colors)
          BrandColors.positive
        } else MaterialTheme.colors.onSurface,
      )
    }
  )
}

@Composable
fun TransactionList(transactions: SpendTransactions) {
  Card(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 16.dp),
    shape = RoundedCornerShape(8.dp),
    border = BorderStroke(1.dp, MaterialTheme.colors.neutral),
    elevation = 0.dp,
  ) {
    Column {
      // Entries that are not a Transaction are skipped and draw nothing.
      transactions.items.forEachIndexed { index, base ->
        if (base is Transaction) {
          TransactionItem(base)
          // No divider after the last item
          if (index != transactions.items.size - 1) {
            Divider()
          }
        }
      }
    }
  }
}

@Composable
fun TransactionsSection(state: SpendAccountsView.State) {
  // An empty list shows the empty-state text instead of an empty bordered card.
  if (state.transactions.items.isEmpty()) {
    Text(
      text = stringResource(StringResourceIds.spendTransactions_empty),
      modifier = Modifier.padding(horizontal = 16.dp),
      style = MaterialTheme.typography.body2,
    )
  } else {
    TransactionList(transactions = state.transactions)
  }
}
