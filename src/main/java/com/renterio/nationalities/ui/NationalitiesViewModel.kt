/*
 * Holds the picker's state in two StateFlows: uiTypeState is seeded from the constructor, and
 * nationalitiesState starts as an empty list until getNationalities fills it from the repository.
 */
package com.renterio.nationalities.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.nationalities.domain.model.Nationalities
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import app.logging.ExceptionLogger
import app.nationality.CountryRepositoryHolder

internal class NationalitiesViewModel(
  uiType: NationalityPickerUiType,
  private val nationalities: Nationalities?,
  private val getNationalitiesUseCase: CountryRepositoryHolder,
  private val recordNonFatalExceptionUseCase: ExceptionLogger,
) : ViewModel() {
  val nationalitiesState = MutableStateFlow(listOf<Nationality>())

  val uiTypeState = MutableStateFlow(uiType)

  // Loads the nationalities; failures are logged and recorded as non-fatal.
  fun getNationalities() {
    // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      try {
        nationalitiesState.value = getNationalitiesUseCase.nationalitiesRepository.getNationalities()
      } catch (exception: Exception) {
        Timber.e(exception)
        recordNonFatalExceptionUseCase.reportException(exception)
      }
    }
  }
}
