/*
 * Holds developer settings data: a read-only token stream backed by a private mutable one, and the
 * stored auth token.
 */
package com.renterio.youraccount_impl.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository

internal class DeveloperSettingsViewModel constructor(
    sharedPrefsRepository : SharedPrefsRepository,
    private val devSharedPrefsRepository : SharedPrefsAccess
) : ViewModel() {

    private val tokenData = MutableLiveData<String>()

    val token : LiveData<String> = tokenData

    /**
     * Read once at construction, so later changes to the stored value are not reflected here.
     */
    val authToken : String = sharedPrefsRepository.getString("token")
}
