package com.renterio.compliance.ui.error

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import analytics.tracking.AnalyticsTracker
import com.renterio.compliance.R
import com.renterio.compliance.domain.models.KYCChecks
import com.renterio.compliance.domain.models.KYCErrorList

class KycErrorsViewModel(
    errors: KYCErrorList,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * The property initializers below force this lazy at construction. All four mapped LiveData
     * therefore share one source.
     */
    private val errorsLazy = lazy { MutableLiveData(errors.errorList) }

    /**
     * Each LiveData derives its own view of the same error list, as the compiled mapper's kinds 6 to 9
     * did: the title (document and video once any error is not a document check), whether both
     * checks failed, and the document's and the face video's errors in their order.
     */
    val firstErrorsLiveData = errorsLazy.value.map { errors ->
        if (errors.any { it.check != KYCChecks.DOCUMENT }) {
            R.string.kycWhyWerentMyDocumentAndVideoAcceptedKey
        } else {
            R.string.kycWhyWasntMyDocumentAcceptedKey
        }
    }

    val secondErrorsLiveData = errorsLazy.value.map { errors ->
        errors.any { it.check == KYCChecks.DOCUMENT } && errors.any { it.check == KYCChecks.FACIAL }
    }

    val thirdErrorsLiveData = errorsLazy.value.map { errors -> errors.filter { it.check == KYCChecks.DOCUMENT } }

    val fourthErrorsLiveData = errorsLazy.value.map { errors -> errors.filter { it.check == KYCChecks.FACIAL } }

}
