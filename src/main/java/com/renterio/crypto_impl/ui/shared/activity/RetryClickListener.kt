/*
 * Emits NavigateUp on a click, but only while the list is in its error state; in any other state
 * the click does nothing.
 */
package com.renterio.crypto_impl.ui.shared.activity

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

class RetryClickListener(val fragment: CryptoActivityFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The view model is read from the fragment on every click.
        val viewModel = fragment.viewModel

        val current = viewModel.state.value.listState
        if (current is ActivityListState.ErrorState) {
            viewModel.events.emitInScope(
                viewModel.viewModelScope,
                ActivityEvent.NavigateUp
            )
        }
    }
}
