/*
 * Abstract ViewModel contract for a login lock screen, where subclasses supply the input, loading,
 * error and credential handling. One-shot navigation effects reach screens through a shared flow.
 */
package com.renterio.platform.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class LoginLockViewModel : ViewModel() {
    abstract fun restoreState(savedState: SavedStateHandle?)
    abstract fun setEnabled(enabled: Boolean)
    abstract fun setLoading(loading: Boolean)
    abstract fun showError(exception: IllegalStateException)
    abstract fun submitCredentials(username: String, password: String)
    abstract fun setKeyboardVisible(isVisible: Boolean)
    abstract fun onBackPressed()
    abstract fun setSubmitEnabled(enabled: Boolean)
    abstract fun clearError()
    sealed class Effect {
        sealed class Navigation : Effect() {
            object OpenSettings : Navigation()

            object Completed : Navigation()

            object Dismissed : Navigation()
        }
    }
    /**
     * Default replay and buffer are zero, so an effect emitted while nothing collects is dropped.
     */
    val effects= MutableSharedFlow<Effect>()
    fun emitEffect(newEffect: Effect) {
        val effect=newEffect
        // Launching lets non-suspending callers emit; the coroutine ends with the ViewModel scope.
        viewModelScope.launch {
            effects.emit(effect)
        }
    }

}
