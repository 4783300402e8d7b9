/*
 * Builds the direct debit "how it works" section: a title followed by four timeline cells. Each
 * cell pairs a title and subtitle string with a tinted step icon. HowItWorksSteps emits its cells
 * without a container of its own, so they stack inside HowItWorksContent's column under the title.
 * StepIcon turns a drawable resource ID into a painter and passes it to RemoteImage with a tint
 * taken from the theme.
 */
package app.directdebit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.list_item.PlumTimelineCell
import com.renterio.ui.compose.list_item.PlumTimelineCellDefaults
import com.renterio.ui.compose.list_item.PlumTimelineCellPosition
import remote.image.RemoteImage
import design.primaryContainerColor
import design.surfaceContainerColor
import app.login.LoginDrawableIds
import app.resources2.AppStrings

/**
 * A composable that renders the content for how direct debit works.
 *
 * This displays a title followed by a series of steps explaining the direct debit process.
 *
 * @param modifier Modifier for the root container.
 */
@Composable
internal fun HowItWorksContent(modifier: Modifier) {
  Column(modifier) {
    Text(
      stringResource(AppStrings.directDebit_howItWorksTitle),
      Modifier.padding(16.dp),
      style = MaterialTheme.typography.h6
    )
    HowItWorksSteps()
  }
}

@Composable
internal fun StepIcon(index: Int) {
  // index goes straight to painterResource, so it must be a drawable resource ID such as
  // LoginDrawableIds.bank; an unknown ID throws when the resource is looked up.
  val stepIconRes = painterResource(index)
  // The tint filter draws the icon in primaryContainerColor, so the drawable's own colors do not
  // show.
  val iconColor = ColorFilter.tint(MaterialTheme.colors.primaryContainerColor)
  RemoteImage(stepIconRes, colorFilter = iconColor, placeholder = {})
}

/**
 * The steps explaining how direct debit works, rendered as timeline cells.
 *
 * Used in [HowItWorksContent].
 */
@Composable
internal fun HowItWorksSteps() {
  // Cell positions run FIRST, MIDDLE, MIDDLE, LAST. When steps are added, removed or reordered,
  // update the positions so that only the opening cell is FIRST and only the closing cell is LAST.
  // Every cell passes surfaceContainerColor for both color arguments.
  PlumTimelineCell(
    stringResource(AppStrings.directDebit_linkBankHowItWorksStepTitle),
    stringResource(AppStrings.directDebit_linkBankHowItWorksStepSubtitle),
    { StepIcon(LoginDrawableIds.bank) },
    PlumTimelineCellPosition.FIRST,
    colors = PlumTimelineCellDefaults.colors(
      MaterialTheme.colors.surfaceContainerColor,
      MaterialTheme.colors.surfaceContainerColor
    )
  )
  PlumTimelineCell(
    stringResource(AppStrings.directDebit_directDebitCreationHowItWorksStepTitle),
    stringResource(AppStrings.directDebit_directDebitCreationHowItWorksStepSubtitle),
    { StepIcon(LoginDrawableIds.transfer) },
    PlumTimelineCellPosition.MIDDLE,
    colors = PlumTimelineCellDefaults.colors(
      MaterialTheme.colors.surfaceContainerColor,
      MaterialTheme.colors.surfaceContainerColor
    )
  )
  PlumTimelineCell(
    stringResource(AppStrings.directDebit_chooseRulesHowItWorksStepTitle),
    stringResource(AppStrings.directDebit_chooseRulesHowItWorksStepSubtitle),
    { StepIcon(LoginDrawableIds.brain) },
    PlumTimelineCellPosition.MIDDLE,
    colors = PlumTimelineCellDefaults.colors(
      MaterialTheme.colors.surfaceContainerColor,
      MaterialTheme.colors.surfaceContainerColor
    )
  )
  // This is the final cell, so a step added after it would need this cell changed to MIDDLE.
  PlumTimelineCell(
    stringResource(AppStrings.directDebit_depositsNotificationHowItWorksStepTitle),
    stringResource(AppStrings.directDebit_depositsNotificationHowItWorksStepSubtitle),
    { StepIcon(LoginDrawableIds.notification) },
    PlumTimelineCellPosition.LAST,
    colors = PlumTimelineCellDefaults.colors(
      MaterialTheme.colors.surfaceContainerColor,
      MaterialTheme.colors.surfaceContainerColor
    )
  )
}
