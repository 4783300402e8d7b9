/*
 * Turns a fixed list of KYC errors into LiveData values for a screen: a title string resource, a
 * flag for mixed error kinds, and the errors split by check. Every mapped value derives from one
 * LiveData built from the constructor list, so the values never change afterwards.
 */
package com.renterio.app.features.home.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.renterio.analytics.events.ComplianceEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.R
import com.renterio.app.features.home.model.kyc.KYCChecks
import com.renterio.app.features.home.model.kyc.KYCError
import com.renterio.app.features.home.model.kyc.KYCErrorList

class KYCErrorsViewModel(errors: KYCErrorList, private val analyticsUseCase: AnalyticsUseCase) : ViewModel() {
    private val errorsLiveData: LiveData<List<KYCError>> by lazy { MutableLiveData(errors.errorList) }

    /**
     * Because all() is true on an empty list, no errors also gives the document-only title;
     * [DOCUMENT, FACIAL] gives the second title.
     */
    val mainTitleStringResLiveData = Transformations.map(errorsLiveData) { errorList ->
        if (errorList.all { it.check == KYCChecks.DOCUMENT }) {
            R.string.kycWhyWasntMyDocumentAcceptedKey
        } else {
            R.string.kycWhyWerentMyDocumentAndVideoAcceptedKey
        }
    }

    /**
     * True only when at least one DOCUMENT and one FACIAL error exist; errors with other checks
     * are ignored.
     */
    val containsMultipleErrorTypesLiveData = Transformations.map(errorsLiveData) { errorList ->
        errorList.any { it.check == KYCChecks.DOCUMENT } && errorList.any { it.check == KYCChecks.FACIAL }
    }

    /**
     * Filtering keeps the original order of the errors.
     */
    val documentErrorsLiveData = Transformations.map(errorsLiveData) { errorList ->
        errorList.filter { it.check == KYCChecks.DOCUMENT}
    }

    val facialErrorsLiveData = Transformations.map(errorsLiveData) { errorList ->
        errorList.filter { it.check == KYCChecks.FACIAL}
    }

    fun sendAnalytic() {
        analyticsUseCase.sendAnalyticsEvent(ComplianceEvents.VIEW_HOME_KYC_ERRORS)
    }
}
