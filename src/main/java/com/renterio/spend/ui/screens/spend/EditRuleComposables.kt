/*
 * Keeps a shared slot lambda that draws the localized edit-rule label as centered body2 text in
 * the primary color.
 */
package com.renterio.spend.ui.screens.spend

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.AppStrings

object EditRuleComposables {

	/**
	 * The RowScope receiver lets this value go straight into any slot typed RowScope.() -> Unit.
	 */
	val editRuleButton: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(AppStrings.spendOverview_editRuleButton),
			style = MaterialTheme.typography.body2,
			color = MaterialTheme.colors.primary,
			textAlign = TextAlign.Center
		)
	}
}
