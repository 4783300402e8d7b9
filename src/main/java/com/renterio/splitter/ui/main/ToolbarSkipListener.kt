/*
 * Handles the toolbar's right-hand skip tap. It always records an analytics tap event, then sends
 * an event chosen by the splitter's origin flow.
 */
package com.renterio.splitter.ui.main

import com.renterio.splitter.analytics.Button
import com.renterio.splitter.analytics.Page
import com.renterio.splitter.analytics.SplitterEvents
import com.renterio.ui.view.appbar.PlumToolbar
import app.flow.Flow

internal class ToolbarSkipListener(
    private val fragment: SplitterFragment,
) : PlumToolbar.RightClickListener {
    override fun onRightClick() {
        fun onSkipClicked() {
            val viewModel = fragment.getViewModel()
            with(viewModel) {
                // Tracking runs before the origin check, so every skip tap is recorded even when
                // nothing is sent.
                trackEvent(
                    event = SplitterEvents.EDIT_SPLITTER_SCREEN_TAP,
                    properties =
                        listOf(
                            Page.CUSTOM_SPLITTER,
                            Button.SKIP,
                        ),
                )
                with(splitterOptions.originFlow) {
                    // Only four origins send an event; any other, such as DefaultFlow or
                    // BrainFlow, leaves the tap recorded with nothing sent.
                    when (this) {
                        Flow.CardActivationFlow -> {
                            eventChannel.trySend(ConfirmEvent)
                        }

                        Flow.AlvoNiaFlow -> {
                            eventChannel.trySend(CloseEvent(false))
                        }

                        is Flow.NewPocketFlow -> {
                            // The deposit screen gets the pocket id carried by the new-pocket
                            // origin flow.
                            eventChannel.trySend(GoToDepositScreen((splitterOptions.originFlow as Flow.NewPocketFlow).pocketId))
                        }

                        Flow.OldAlvoNiaFlow -> {
                            eventChannel.trySend(RetryEvent)
                        }

                        else -> {
                            // Do nothing.
                        }
                    }
                }
            }
        }
        onSkipClicked()
    }
}
