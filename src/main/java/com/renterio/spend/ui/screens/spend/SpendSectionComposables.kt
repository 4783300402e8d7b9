/*
 * Supplies the pieces a spend section draws: shimmer rows while loading, a see-all label and a
 * small chevron icon. Each is stored as a lambda value. It offers two placeholder sets.
 * loadingPlaceholders leaves most shimmer settings at their defaults and shortens the second row's
 * top spacer. shimmerPlaceholders sets line and top-spacer progress to 1f on both rows.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import com.renterio.app.R.string as AppStrings
import com.renterio.ui.compose.progress.ShimmerPlaceholderListItemWithLeading
import theme.iconTint

object SpendSectionComposables {

	/**
	 * Only the second row sets topSpacerProgress, to 0.6f, so the two rows look different. The
	 * first row keeps the component's defaults.
	 */
	val loadingPlaceholders = @Composable {
		ShimmerPlaceholderListItemWithLeading(
			modifier = Modifier.padding(start = 0.dp),
			showDivider = false
		)
		ShimmerPlaceholderListItemWithLeading(
			modifier = Modifier.padding(start = 0.dp),
			topSpacerProgress = 0.6f,
			showDivider = false
		)
	}

	/**
	 * The RowScope receiver lets this label fill a RowScope slot, and it uses the button
	 * typography in the primary color.
	 */
	val seeAllButton: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(AppStrings.seeAllKey),
			style = MaterialTheme.typography.button,
			color = MaterialTheme.colors.primary
		)
	}

	/**
	 * The icon is sized to 13dp and tinted with the theme's iconTint, so it follows the theme
	 * rather than the drawable's own colors.
	 */
	val chevronIcon = @Composable {
		Icon(
			painter = painterResource(DrawableRes.ic_chevron),
			contentDescription = "",
			modifier = Modifier.size(13.dp),
			tint = MaterialTheme.colors.iconTint
		)
	}

	/**
	 * The arguments match SpendComposables.shimmerPlaceholders, so both sets draw the same two
	 * rows.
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
}
