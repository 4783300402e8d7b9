/*
 * Handles clicks on the regulars screen, with the kind given at construction choosing the
 * behaviour. Kind 0 asks to create a new regular and then records the add-bill tap. Any other kind
 * asks to go back.
 */
package com.renterio.regulars_impl.ui.fragments

import android.view.View
import com.renterio.regulars_impl.ui.analytics.RegularsAnalytics
import com.renterio.regulars_impl.ui.models.RegularsView

internal class RegularsClickListener(
    private val fragment: RegularsFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    viewModel.effects.value = RegularsView.Effect.NavigateTo.CreateNewRegular

                    viewModel.analyticsUseCase.trackProperties(
                        RegularsAnalytics.Events.BILL_TRACKER_TAP,
                        listOf(
                            RegularsAnalytics.Pages.BILL_TRACKER,
                            RegularsAnalytics.Buttons.ADD_BILL
                        )
                    )
                }
                else -> {
                    viewModel.effects.value = RegularsView.Effect.NavigateTo.GoBack
                }
            }
        }
    }
}
