package com.renterio.cash_isa_impl.ui.maxwithdrawals

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The max withdrawals screen on a surface (the Kotlin of the compiled MaxWithdrawalsScaffold.java and
 * MaxWithdrawalsContent.java): its events go to [fragment]'s handler, its close back.
 */
@Composable
internal fun MaxWithdrawalsScaffold(fragment: MaxWithdrawalsFragment, state: State) {
    Surface {
        val onEvent = MaxWithdrawalsDispatcher(fragment, 2)
        MaxWithdrawalsScreen(state, { onEvent(it) }, fragment::navigateBack)
    }
}
