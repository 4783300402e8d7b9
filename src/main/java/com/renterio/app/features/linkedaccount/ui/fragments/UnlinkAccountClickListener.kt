/*
 * Click handlers for the unlink account screen. The main click marks the view model status as
 * LOADING and then starts the unlink use case for the view model's external account ID, passing
 * results to an UnlinkAccountObserver bound to that view model. The back click navigates up and
 * does not touch the view model.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.app.features.linkedaccount.ui.model.Status
import com.renterio.app.features.linkedaccount.ui.viewmodel.UnlinkAccountObserver

/**
 * Sets the loading status and starts unlinking the account.
 */
class UnlinkAccountClickListener(private val fragment: UnlinkAccountFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.run {
            status.value = Status.LOADING()
            unlinkUseCase(
                externalAccountId = externalAccountId,
                viewModelScope,
                UnlinkAccountObserver(this, 0)
            )
        }
    }
}

/**
 * Navigates up from the unlink screen.
 */
class UnlinkAccountBackClickListener(private val fragment: UnlinkAccountFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }
}
