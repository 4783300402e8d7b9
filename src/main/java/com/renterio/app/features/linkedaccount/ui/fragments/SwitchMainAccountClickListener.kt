/*
 * Click handlers for the switch main account screen that act through the fragment's view model
 * rather than on the view. The main click sets the state holder to Loading and then emits the user
 * authorization navigation effect in the view model scope. The back click only emits the Back
 * effect and leaves the state unchanged.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.linkedaccount.ui.model.SwitchMainAccountView
import com.renterio.platform.lifecycle.emitInScope

/**
 * Puts the screen into loading state and asks for user authorization.
 */
class SwitchMainAccountClickListener(private val fragment: SwitchMainAccountFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.apply {
            stateHolder.value = SwitchMainAccountView.State.Loading
            effectChannel.emitInScope(
                viewModelScope,
                SwitchMainAccountView.Effect.Navigation.ToUserAuthorization
            )
        }
    }
}

/**
 * Emits the back navigation effect.
 */
class SwitchMainAccountBackClickListener(private val fragment: SwitchMainAccountFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.apply {
            effectChannel.emitInScope(
                viewModelScope,
                SwitchMainAccountView.Effect.Navigation.Back
            )
        }
    }
}
