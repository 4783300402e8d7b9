/*
 * Streams user details from the repository, without asking for a refresh, into state: each
 * emission's firstName replaces userName, and any upstream error sets it to null instead.
 */
package com.renterio.funds.onboarding.ui.success

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SuccessViewModel.getUserName() {
    viewModelScope.launch {
        userRepository
            .observeUserDetails(pendingRefresh = false)
            .catch {
                // Only errors from the repository flow reach here, because map runs after catch.
                _state.update {
                    it.copy(userName = null)
                }
            }
            .map {
                it.firstName
            }
            .collectLatest {
                _state.update { model ->
                    model.copy(userName = it)
                }
            }
    }
}
