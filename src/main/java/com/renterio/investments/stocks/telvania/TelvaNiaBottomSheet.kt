/*
 * Shows the churn survey as a bottom sheet hosted by a fragment. At construction it resets the
 * shared survey state and tracks the share-feedback screen. It then sets a Compose view as its
 * content and opens fully expanded and fixed in place.
 */
package com.renterio.investments.stocks.telvania

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renterio.investments.stocks.telvania.analytics.TelvaNiaAnalytics
import remote.image.ListItemSlot
import app.ui.util.applyLifecycleOwners
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.telvania.state.TelvaNiaState
import theme.R
import app.analytics.viewmodel.AnalyticsViewModel

class TelvaNiaBottomSheet(
	fragment: Fragment,
) : BottomSheetDialog(
	fragment.requireContext(),
	R.style.PlumTheme_BottomSheetDialogTheme_Resized,
) {

	/**
	 * Resolved through Koin with the fragment as owner, so the survey callbacks that receive this
	 * view model work on the same state.
	 */
	internal val viewModel by fragment.viewModel<AnalyticsViewModel>()

	init {
		applyLifecycleOwners(fragment)

		// Each new sheet starts from an empty TelvaNiaState, dropping any reason or notes from an
		// earlier showing.
		viewModel.state.value = TelvaNiaState()

		viewModel.analyticsUseCase.trackProperties(
			TelvaNiaAnalytics.Events.INVESTOR_CHURN_SURVEY_SCREEN,
			listOf(
				TelvaNiaAnalytics.Pages.SHARE_FEEDBACK,
				TelvaNiaAnalytics.Sources.STOCKS_SELL_SCREEN,
			),
		)

		setContentView(
			ComposeView(context).apply {
				// The composition is disposed when the view tree's lifecycle is destroyed.
				setViewCompositionStrategy(
					ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
				)

				// Requests a fresh layout of the Compose view on every global layout pass.
				viewTreeObserver.addOnGlobalLayoutListener(
					RequestLayoutListener(this, 0),
				)

				setContent {
					ListItemSlot {
						TelvaNiaThemeContent(
							telvaNiaBottomSheet = this@TelvaNiaBottomSheet,
						)
					}
				}
			},
		)

		// The sheet opens expanded, skips the collapsed state and cannot be dragged.
		behavior
			.apply {
				state = BottomSheetBehavior.STATE_EXPANDED
				skipCollapsed = true
				isDraggable = false
			}
	}
}
