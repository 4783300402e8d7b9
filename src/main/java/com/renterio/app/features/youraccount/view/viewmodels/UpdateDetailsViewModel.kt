/*
 * Keeps an editable casual name for an account screen. getUserDetails loads the user, holds its
 * casual name and publishes a display model through userDetailsLiveData. updateCasualName replaces
 * the held name as the user edits. executeUpdate checks the held name and, if it is not blank,
 * sends it to the update use case. It reports each outcome through userDetailsViewStatus.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.app.features.user.usecase.UserUpdateUseCase
import com.renterio.app.features.youraccount.view.model.UpdateDetailsViewStatus
import com.renterio.app.features.youraccount.view.model.UserDetailsView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UpdateDetailsViewModel : ViewModel(), KoinComponent {

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()
    private val userUpdateUseCase: UserUpdateUseCase by inject()

    val userDetailsLiveData = MutableLiveData<UserDetailsView>()

    /**
     * Starts empty, so executeUpdate posts CASUAL_NAME_INVALID until a non-blank name is loaded or
     * entered.
     */
    private var casualName = ""

    val userDetailsViewStatus = SingleLiveEvent<UpdateDetailsViewStatus>()

    fun getUserDetails() {
        getUserUseCase.invoke(viewModelScope) {
            it.onSuccess(::handleUserDetails)
        }
    }

    private fun handleUserDetails(userDetails: UserDetails) {
        // A load that finishes later overwrites any name already typed through updateCasualName.
        casualName = userDetails.casualName

        userDetailsLiveData.postValue(
            UserDetailsView.fromUserDetails(userDetails)
        )
    }

    fun updateCasualName(newCasualName: String) {
        casualName = newCasualName
    }

    private fun executeUpdateUserData() {
        userUpdateUseCase.invoke(
            UserUpdateUseCase.Params.updateCasualName(casualName),
            viewModelScope
        ) {
            // Only success is handled, so a failed update posts no status after EXECUTING_CALL.
            it.onSuccess(::handleUpdateUserResult)
        }
    }

    private fun handleUpdateUserResult(userDetails: UserDetails) {
        // Saves the held casualName, and the returned userDetails is not read.
        sharedPrefsUseCase.save("casual_name", casualName)
        userDetailsViewStatus.postValue(UpdateDetailsViewStatus.SUCCESSFUL_CALL)
    }

    fun executeUpdate() {
        // A whitespace-only name such as "  " counts as blank, so no call is made.
        if (casualName.isNotBlank()) {
            userDetailsViewStatus.postValue(UpdateDetailsViewStatus.EXECUTING_CALL)
            executeUpdateUserData()
        } else {
            userDetailsViewStatus.postValue(UpdateDetailsViewStatus.CASUAL_NAME_INVALID)
        }
    }
}
