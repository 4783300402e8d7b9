/*
 * Loads the nationality list for the UI. getNationalities reads a raw JSON resource into a string
 * and hands it to NationalitiesUseCase on viewModelScope. handleResult then posts whatever list
 * comes back to nationalitiesLiveData for observers.
 */
package com.renterio.app.features.login.view.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.R
import com.renterio.app.features.login.models.Nationality
import com.renterio.app.features.login.usecase.NationalitiesUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NationalitiesViewModel : ViewModel(), KoinComponent {

    private val nationalitiesUseCase: NationalitiesUseCase by inject()
    val nationalitiesLiveData = MutableLiveData<List<Nationality>>()

    fun getNationalities(resources: Resources) {
        // The whole resource is read on the calling thread before the use case starts, and use
        // closes the reader even if reading throws.
        val nationalitiesJsonFile =
            resources.openRawResource(R.raw.nationalities_flags).bufferedReader()
                .use { it.readText() }
        nationalitiesUseCase.invoke(
            NationalitiesUseCase.Params(nationalitiesJsonFile),
            viewModelScope
        ) { handleResult(it) }
    }

    private fun handleResult(nationalityList: List<Nationality>) {
        nationalitiesLiveData.postValue(nationalityList)
    }
}
