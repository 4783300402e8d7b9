/*
 * Load phase of the activity list, shown by the screen.
 */
package com.renterio.crypto_impl.ui.shared.activity

sealed class ActivityListState {
    object LoadingState : ActivityListState()
    object ErrorState : ActivityListState()
    object SuccessState : ActivityListState()
    object IdleState : ActivityListState()
}
