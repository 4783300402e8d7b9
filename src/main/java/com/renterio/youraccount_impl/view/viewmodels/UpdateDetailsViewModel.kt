/*
 * Loads the user's details and sends an updated casual name to the user repository. getUserDetails
 * fills casualName and userDetails from the repository's stream. casualName is a public var that
 * executeUpdateUserData checks before the update call. It reports progress through status and
 * stores the name in shared preferences once the update succeeds.
 */
package com.renterio.youraccount_impl.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user.domain.model.UserDetails
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.user.domain.usecases.UserRepositoryWrapper
import com.renterio.youraccount_impl.view.model.UpdateDetailsViewStatus
import com.renterio.youraccount_impl.view.model.UserDetailsView
import com.renterio.core.onRight
import livedata.UnicastLiveData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class UpdateDetailsViewModel : ViewModel(), KoinComponent {

    private val sharedPrefsRepository : SharedPrefsRepository by inject()
    private val userRepositoryHolder : UserRepositoryHolder by inject()
    private val userRepositoryWrapper : UserRepositoryWrapper by inject()

    var casualName : String = ""
    internal val userDetails = MutableLiveData<UserDetailsView>()

    internal val status = UnicastLiveData<UpdateDetailsViewStatus>()

    /**
     * Each call starts another collector in viewModelScope, which is cancelled when the view model
     * is cleared. An error is logged and ends that collection.
     */
    fun getUserDetails () {
        userRepositoryHolder.userRepository
            .observeUserDetails(false)
            .onEach {
                handleUserDetails(it)
            }.catch { throwable ->
                Timber.d(throwable)
            }.launchIn(viewModelScope)
    }

    /**
     * Overwrites casualName on every emission, so edits made before a new emission are lost.
     */
    private fun handleUserDetails (userDetails : UserDetails) {
        casualName = userDetails.casualName
        this.userDetails.value = UserDetailsView.fromUserDetails(userDetails)
    }

    fun executeUpdateUserData () {
        when {
            // A name of only spaces, such as "  ", counts as blank and makes no network call.
            casualName.isBlank() -> {
                status.setValue(UpdateDetailsViewStatus.CASUAL_NAME_INVALID)
            }
            else -> {
                status.setValue(UpdateDetailsViewStatus.EXECUTING_CALL)
                viewModelScope.launch {
                    val mapParam = UserRepositoryWrapper.MapParams(mapOf("casual_name" to casualName)).map

                    // Only a Right result saves the name locally and sets SUCCESSFUL_CALL.
                    userRepositoryWrapper.userRepository.updateUser(mapParam).onRight {
                        sharedPrefsRepository.setString("casual_name",casualName)
                        status.setValue(UpdateDetailsViewStatus.SUCCESSFUL_CALL)
                    }
                }
            }
        }
    }


}
