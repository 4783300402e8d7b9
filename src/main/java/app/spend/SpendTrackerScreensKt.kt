/*
 * Builds the spend-activity transaction list in Compose: a scaffold with a back top bar hosts a
 * lazy column, and TransactionListContent walks the state's groups, drawing a date-and-total
 * header per group and a row per transaction. Rows are either plain list items or swipeable ones,
 * where a drag state moves the row sideways to uncover a fixed-size placeholder card beneath it.
 * Logos load asynchronously through Coil, and amounts and totals are formatted with the locale
 * taken from the current context.
 */
package app.spend

import app.datetime.getDayOfMonth
import app.datetime.getShortMonthName
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources2.AppStrings as StringResources
import app.theme.PlaceholderBackground
import theme.dividerColor
import theme.headerTextColor
import com.renterio.activity_feed_impl.ui.feed.itemBackgroundColor
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransactionGroups
import com.renterio.spend.ui.models.spendTracker.SpendActivityView
import com.renterio.spend.ui.screens.spendTracker.DragAnchors
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.utilities.datetime.DateFormat
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.CircleCropTransformation
import com.renterio.stonefruit.theme.ThemeColors
import kotlin.math.roundToInt

/**
 * Screen entry point; the whole list is drawn from the single state object, and the only callback
 * wired here is the back click.
 */
@Composable
fun renderScreen(
  state: SpendActivityView.State,
  onBackClick: () -> Unit,
) {
  Scaffold(
    modifier = Modifier
      .fillMaxSize(),
    topBar = {
      SpendActivityTopBar(onBackClick = onBackClick)
    },
    content = {
      renderTransactionList(state = state)
    },
  )
}

@Composable
fun renderTransactionList(
  state: SpendActivityView.State,
) {
  LazyColumn {
    // All groups and rows are emitted inside one lazy item, so the column treats the entire list
    // as a single unit rather than one item per row.
    item {
      TransactionListContent(state).apply {
        Content()
      }
    }
  }
}

/**
 * Creates the drag state for one row and hands it on; the end anchor of 72dp matches the 72dp
 * placeholder card, so a full swipe uncovers exactly that card.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderSwipeableTransaction(
  transaction: SpendCategoryTransaction,
  categoryDetails: SpendCategoryDetails,
  onClick: (SpendCategoryTransaction) -> Unit,
) {
  val density = LocalDensity.current
  // The anchor is in pixels, so at a density of 2.0 the end anchor is 144px.
  val endAnchor = with(density) { 72.dp.toPx() }
  // The state is remembered with no keys, so the anchors and thresholds are fixed when the row
  // first enters composition.
  val state = remember {
    val anchors = DraggableAnchors {
      DragAnchors.Center at 0f
      DragAnchors.End at endAnchor
    }
    // The positional threshold is half the distance between anchors: releasing past 36dp of the
    // 72dp span settles at End, otherwise back at Center, unless the fling is faster than 100dp
    // per second.
    AnchoredDraggableState(
      initialValue = DragAnchors.Center,
      anchors = anchors,
      positionalThreshold = { distance: Float -> distance * 0.5f },
      velocityThreshold = { with(density) { 100.dp.toPx() } },
      snapAnimationSpec = tween(),
      decayAnimationSpec = exponentialDecay(),
    )
  }

  renderSwipeableItem(
    state = state,
    transaction = transaction,
    categoryDetails = categoryDetails,
    onClick = onClick,
  )
}

/**
 * Pairs a transaction row as the draggable foreground with the placeholder card as the background,
 * both driven by the given state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderSwipeableItem(
  state: AnchoredDraggableState<DragAnchors>,
  transaction: SpendCategoryTransaction,
  categoryDetails: SpendCategoryDetails,
  onClick: (SpendCategoryTransaction) -> Unit,
) {
  renderDraggableItem(
    state = state,
    foregroundContent = {
      renderTransactionRow(
        transaction = transaction,
        categoryDetails = categoryDetails,
        onClick = onClick,
      )
    },
    backgroundContent = {
      renderPlaceholderCard()
    },
  )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderDraggableItem(
  state: AnchoredDraggableState<DragAnchors>,
  foregroundContent: @Composable BoxScope.() -> Unit,
  backgroundContent: @Composable BoxScope.() -> Unit,
) {
  // The background is emitted first so the foreground box, placed after it, draws on top; the
  // foreground's offset is read in a lambda during placement, and reverseDirection inverts drag
  // deltas before they reach the state.
  Box {
    backgroundContent()

    // The foreground follows the drag offset and reveals the background behind it
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.CenterStart)
        .offset { IntOffset(x = state.requireOffset().roundToInt(), y = 0) }
        .anchoredDraggable(
          state = state,
          orientation = Orientation.Horizontal,
          enabled = true,
          reverseDirection = true,
        ),
    ) {
      foregroundContent()
    }
  }
}

/**
 * One transaction row: merchant name as title, a stacked logo on the leading side and the
 * formatted amount on the trailing side; clicking passes the whole transaction to the callback.
 */
@Composable
fun renderTransactionRow(
  transaction: SpendCategoryTransaction,
  categoryDetails: SpendCategoryDetails,
  onClick: (SpendCategoryTransaction) -> Unit,
) {
  val context = LocalContext.current

  TextListItem(
    modifier = Modifier
      .background(color = MaterialTheme.itemBackgroundColor(), shape = RectangleShape),
    title = transaction.merchant.name,
    onClick = { onClick(transaction) },
    leadingSlot = {
      Box(contentAlignment = Alignment.BottomEnd) {
        drawMerchantOrCategoryLogo(
          transaction.merchant.logo,
          categoryDetails,
          Modifier.size(40.dp),
          Modifier.size(24.dp),
        )

        renderLogo(
          logo = transaction.institution.logo,
          modifier = Modifier.size(16.dp),
        )
      }
    },
    trailingSlot = {
      Text(
        text = transaction.amount.formatCurrency(
          LocaleUtils.getLocale(context),
        ),
        modifier = Modifier
          .padding(end = 16.dp),
        style = MaterialTheme.typography.subtitle1,
      )
    },
  )
}

/**
 * Loads a remote logo as a circle; the placeholder shows while loading and the bank icon replaces
 * it if the load fails.
 */
@Composable
fun renderLogo(
  logo: String,
  modifier: Modifier,
) {
  val context = LocalContext.current

  val request = ImageRequest.Builder(context)
    .data(logo)
    .size(Size.ORIGINAL)
    .allowHardware(true)
    .transformations(listOf(CircleCropTransformation()))
    .error(DrawableRes.ic_bank)
    .placeholder(DrawableRes.ic_logo_placeholder)
    .build()

  Image(
    painter = rememberAsyncImagePainter(request),
    contentDescription = "",
    modifier = modifier,
  )
}

/**
 * The 72dp square card here is what the swipe uncovers; its colour comes from
 * PlaceholderBackground and its 1dp border from the theme's divider colour.
 */
@Composable
fun renderPlaceholderCard() {
  val dividerColor = MaterialTheme.colors.dividerColor()
  ThemeColors.of(MaterialTheme.colors.isLight).cardBackground
  val backgroundColor = PlaceholderBackground

  Card(
    modifier = Modifier.size(72.dp),
    shape = RoundedCornerShape(8.dp),
    backgroundColor = backgroundColor,
    border = BorderStroke(1.dp, dividerColor),
    elevation = 0.dp,
    content = {},
  )
}

/**
 * Header for one day's group, with a day label on the left and the group's total on the right.
 */
@Composable
fun renderGroupHeader(transactionGroup: SpendCategoryTransactionGroups) {
  // Cases are checked in order, so a group that is today never reaches the yesterday check.
  val day = when {
    transactionGroup.isToday() -> {
      stringResource(id = StringResources.card_transactionTodayTitle)
    }
    // The day difference is compared as the string "1", not as a number.
    transactionGroup.toDaysDifference() == "1" -> {
      stringResource(id = StringResources.spend_spendTrackerYesterdayKey)
    }
    else -> {
      // Older groups parse the ISO date to milliseconds and show the day of month, then a space,
      // then the short month name.
      val time = DateFormat.ISO8601_SIMPLE.getMillis(transactionGroup.date)
      "${getDayOfMonth(time)} ${getShortMonthName(time)}"
    }
  }
  val context = LocalContext.current

  // Padding is 16dp on left, top and right with none at the bottom, so the header sits close to
  // its first row.
  Row(
    modifier = Modifier
      .padding(16.dp, 16.dp, 16.dp, 0.dp)
      .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
  ) {
    Text(
      text = day,
      color = MaterialTheme.colors.headerTextColor(),
      textAlign = TextAlign.Start,
      style = MaterialTheme.typography.body2,
    )
    Text(
      text = transactionGroup.total.formatCurrency(LocaleUtils.getLocale(context)),
      color = MaterialTheme.colors.headerTextColor(),
      textAlign = TextAlign.End,
      style = MaterialTheme.typography.body2,
    )
  }
}
