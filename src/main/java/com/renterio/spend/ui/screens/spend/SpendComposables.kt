/*
 * Holds the spend screen's composable lambdas as values, so callers can pass them into slots or
 * call them. AppStrings here is an alias for R.string, not the app.resources2 object used in other
 * files.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.app.R.string as AppStrings
import com.renterio.ui.compose.progress.ShimmerPlaceholderListItemWithLeading
import remote.image.BackgroundBox
import remote.image.primaryFixedColor

object SpendComposables {

	/**
	 * Shows a BackgroundBox in the theme's fixed primary color for use as a loading state.
	 */
	val loadingIndicator = @Composable {
		BackgroundBox(
			color = MaterialTheme.colors.primaryFixedColor
		)
	}

	/**
	 * Both rows get the same arguments, so two identical shimmer rows stack with no divider
	 * between them.
	 */
	val shimmerPlaceholders = @Composable {
		ShimmerPlaceholderListItemWithLeading(
			modifier = Modifier.padding(start = 0.dp),
			lineProgress = 1f,
			topSpacerProgress = 1f,
			showDivider = false
		)
		ShimmerPlaceholderListItemWithLeading(
			modifier = Modifier.padding(start = 0.dp),
			lineProgress = 1f,
			topSpacerProgress = 1f,
			showDivider = false
		)
	}

	/**
	 * The text uses onPrimary, so it reads correctly on a primary-colored surface.
	 */
	val addBillButton: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(AppStrings.spend_billTrackerAddBill),
			style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.onPrimary)
		)
	}
}
