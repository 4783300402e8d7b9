package com.renterio.compliance.ui.error

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import analytics.tracking.AnalyticsTracker
import com.renterio.compliance.data.RawToDomainMapper
import com.renterio.compliance.domain.models.KYCErrorList

class KycErrorsViewModel(
    errors: KYCErrorList,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * The property initializers below force this lazy at construction. All four mapped LiveData
     * therefore share one source.
     */
    private val errorsLazy = lazy { MutableLiveData(errors.errorList) }

    /**
     * Each numbered mapper derives its own view of the same error list.
     */
    val firstErrorsLiveData =
        errorsLazy.value.map(RawToDomainMapper(6))

    val secondErrorsLiveData =
        errorsLazy.value.map(RawToDomainMapper(7))

    val thirdErrorsLiveData =
        errorsLazy.value.map(RawToDomainMapper(8))

    val fourthErrorsLiveData =
        errorsLazy.value.map(RawToDomainMapper(9))

}
