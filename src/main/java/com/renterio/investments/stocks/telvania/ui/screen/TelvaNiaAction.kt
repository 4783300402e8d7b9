/*
 * Packs one of four survey actions into a no-argument function chosen by kind. Kind 0 scrolls to
 * the end, 1 reports a tapped reason, 2 saves the selected reason, and any other kind sends
 * feedback and then opens the completion page. The arguments are cast on each call, so a kind
 * paired with the wrong argument types throws only when invoked.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import com.renterio.investments.stocks.telvania.ui.entity.TelvaNiaPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared churn survey action; [kind] selects what is done with [arg1] and [arg2].
 */
class TelvaNiaAction(
    val kind: Int,
    val arg1: Any,
    val arg2: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = arg1 as CoroutineScope
                val scrollState = arg2 as ScrollState

                scope.launch {
                    // Scrolls to an absolute offset: with maxValue 600 and value 200 it animates
                    // to 600.
                    scrollState.animateScrollTo(scrollState.maxValue)
                }
            }

            1 -> {
                val onItemClick = arg1 as (ChurnReason) -> Unit
                val choice = arg2 as ChurnReason

                onItemClick(choice)
            }

            2 -> {
                // This cast is unchecked. With no reason selected the value is null and nothing is
                // saved.
                val selectedReason = arg1 as MutableState<ChurnReason?>
                val onSaveClick = arg2 as (ChurnReason) -> Unit

                selectedReason.value?.let { reason -> onSaveClick(reason) }
            }

            else -> {
                // Both lambda casts are unchecked, so a wrong function type fails only when it is
                // called.
                val sendFeedback = arg1 as () -> Unit
                val navigateTo = arg2 as (TelvaNiaPage) -> Unit

                sendFeedback()
                navigateTo(TelvaNiaPage.COMPLETION)
            }
        }
    }
}
