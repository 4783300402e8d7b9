/*
 * Builds the documents page address for the account webview and posts it to
 * yourAccountUrlLiveData; a stored environment flag picks the production or staging host, and the
 * stored token is added as a query parameter.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AccountWebviewsViewModel : ViewModel(), KoinComponent {

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    val yourAccountUrlLiveData = MutableLiveData<String>()

    /**
     * Read once when the view model is created, so a token stored later is not used in the
     * address.
     */
    private val token = sharedPrefsUseCase.getString("token")

    fun loadDocumentsURL() {
        yourAccountUrlLiveData.postValue(constructDocumentsURL())
    }

    private fun constructDocumentsURL(): String {
        return if (sharedPrefsUseCase.getBoolean("productional_environment_enabled")) {
            "https://app.fintech.example/documents?api_token=$token&webview=app-android"
        } else {
            "https://app-staging.fintech.example/documents?api_token=$token&webview=app-android"
        }
    }

}
