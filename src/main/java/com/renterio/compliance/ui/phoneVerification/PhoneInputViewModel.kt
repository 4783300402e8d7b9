/*
 * Drives the phone number input screen. The state LiveData holds the prefix, flag, ISO code, error
 * and loading flags, and events carries navigation requests. Country data arrives through
 * onCountriesLoaded or onCountrySelected; until then the State defaults apply.
 * onPhoneNumberSubmitted checks the number and reports analytics per feature. Only a number that
 * formats to E.164 reaches GetUserByPhoneUseCase, whose result either emits Verification or
 * restores the input with an error.
 */
package com.renterio.compliance.ui.phoneVerification

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.compliance.ui.analytics.PhoneVerification
import com.renterio.compliance.ui.analytics.PhoneVerificationButton
import com.renterio.compliance.ui.analytics.PhoneVerificationOther
import com.renterio.compliance.ui.analytics.PhoneVerificationPage
import com.renterio.nationalities.domain.model.Country
import com.renterio.user.domain.model.PhoneNumber
import com.renterio.user.domain.usecases.GetUserByPhoneUseCase
import device.info.CountryCodeSource
import livedata.UnicastLiveData
import app.nationality.CountryListFetcher
import app.resources2.StringResourceIds2
import analytics.tracking.AnalyticsTracker

class PhoneInputViewModel(
  private val requestPhoneVerificationUseCase: GetUserByPhoneUseCase,
  analyticsUseCase: AnalyticsTracker,
  val getCountriesUseCase: CountryListFetcher,
  val getCountryIsoCode: CountryCodeSource,
  private val phoneNumberValidator: PhoneVerificationUtils,
  val feature: PhoneVerificationFlowFeature
) : ViewModel() {

  /**
   * Built from the same feature as the view model, so the branches on analytics.feature and the
   * feature put into Verification always agree.
   */
  val analytics = PhoneVerificationAnalytics(analyticsUseCase, feature)

  /**
   * Starts as a default State. Every update copies the current value, so fields not named in a
   * copy keep what earlier calls set.
   */
  val state = MutableLiveData(State())
  /**
   * Navigation requests for the screen. They are set directly on the synchronous paths and posted
   * from the use-case callback.
   */
  val events = UnicastLiveData<PhoneVerificationEvent>()

  /**
   * A null list leaves state unchanged, and an empty ISO code falls back to GB. If no country
   * matches, nothing changes. Prefix, flag and countryIsoCode are all updated here.
   */
  internal fun onCountriesLoaded(
    maybeCountryList: List<Country>?,
    receivedCountryIsoCode: String
  ) {

    val supportedCountries = maybeCountryList ?: return
    val countryIso = receivedCountryIsoCode.takeIf { it.isNotEmpty() } ?: "GB"
    // Matching uses exact string equality. For example, ISO "" falls back to "GB" and selects a
    // "GB" entry, while "gb" matches nothing.
    supportedCountries.firstOrNull { it.isoCountryCode == countryIso }?.let { country ->
      state.value = state.value?.copy(
        prefix = country.phoneCountryCode,
        flagEmoji = country.flagEmoji,
        countryIsoCode = country.isoCountryCode
      )
    }
  }

  /**
   * Clears the error and loading flags before emitting NavigateBackEvent, so the input is no
   * longer locked by an earlier submission.
   */
  fun resendCode() {
    state.value = state.value?.copy(
      errorMessage = null,
      isInputEnabled = true,
      isLoading = false
    )
    events.value = PhoneVerificationEvent.NavigateBackEvent
  }

  /**
   * Sets the same three fields as onCountriesLoaded, but with no ISO lookup; the chosen Country is
   * applied as it is.
   */
  fun onCountrySelected(country: Country) {
    state.value = state.value?.copy(
      prefix = country.phoneCountryCode,
      flagEmoji = country.flagEmoji,
      countryIsoCode = country.isoCountryCode
    )
  }

  fun onPhoneNumberSubmitted(phoneNumber: String) {
    // These fallbacks equal the State defaults and apply only when state.value is null. For
    // example, a prefix of "44" becomes "+44".
    val code = state.value?.prefix ?: "+44"
    val isoCode = state.value?.countryIsoCode ?: "GB"
    // The prefix may already carry its "+" (the default +44 does), so it is added only when missing.
    val countryCode = if (code.startsWith("+")) code else "+$code"

    // Blank input, including whitespace only, sets the empty-number error and stops. Input stays
    // enabled and no request is made; only CARD tracks the check.
    if (phoneNumber.isBlank()) {
      state.value = state.value?.copy(
        errorMessage = StringResourceIds2.card_phoneEmptyNumber
      )

      when (analytics.feature) {
        PhoneVerificationFlowFeature.CARD -> analytics.trackEvents(
          eventName = PhoneVerification.MOBILE_EMPTY_CHECK,
          pageName = listOf(PhoneVerificationPage.PHONE_NUMBER, PhoneVerificationOther.CHECK_RESULT)
        )
        PhoneVerificationFlowFeature.CRYPTO -> {}
      }

      return
    }

    // The country code and raw input are joined before formatting, for example "+44" +
    // "7700900123" with ISO "GB". A null result sends the number to the invalid-format path below.
    // The use case still receives the raw input, not the E.164 string.
    if (PhoneNumberUtils.formatNumberToE164(countryCode + phoneNumber, isoCode) != null) {
      // Input stays locked after a success; only the failure branch unlocks it.
      state.value =
        state.value?.copy(errorMessage = null, isInputEnabled = false, isLoading = true)

      when (analytics.feature) {
        PhoneVerificationFlowFeature.CARD -> {
          analytics.trackEvents(
            eventName = PhoneVerification.TAP_SEND_SMS_CODE,
            pageName = listOf(PhoneVerificationPage.PHONE_NUMBER, PhoneVerificationButton.SEND_SMS)
          )
        }
        PhoneVerificationFlowFeature.CRYPTO -> {
          analytics.trackEvents(
            eventName = PhoneVerification.CRYPTO_TAP_BUTTON,
            pageName = listOf(
              PhoneVerificationPage.ONBOARDING_PHONE_NUMBER,
              PhoneVerificationButton.CTA
            )
          )
        }
      }

      // Right tracks a positive check and posts Verification with the current time as
      // codeRequestTimestamp. Left posts the invalid-number error and unlocks input. Both branches
      // use postValue, which accepts calls from background threads.
      requestPhoneVerificationUseCase(
        GetUserByPhoneUseCase.Params(PhoneNumber(phoneNumber, countryCode)),
        viewModelScope
      ) { result ->
        result.fold(
          ifRight = {
            when (analytics.feature) {
              // CheckOnboardingPhone(true) marks success; the Left branch sends the same events
              // with false.
              PhoneVerificationFlowFeature.CARD -> {
                analytics.trackEvents(
                  eventName = PhoneVerification.CARD_ONBOARDING_PHONE_CALLBACK,
                  pageName = listOf(
                    PhoneVerificationPage.ONBOARDING,
                    PhoneVerificationOther.CheckOnboardingPhone(true)
                  )
                )
              }

              PhoneVerificationFlowFeature.CRYPTO -> {
                analytics.trackEvents(
                  eventName = PhoneVerification.CRYPTO_ONBOARDING_RESPONSE,
                  pageName = listOf(
                    PhoneVerificationOther.ONBOARDING_PHONE_NUMBER,
                    PhoneVerificationOther.CHECK_PHONE_NUMBER,
                    PhoneVerificationOther.CheckOnboardingPhone(true)
                  )
                )
              }
            }

            events.postValue(
              PhoneVerificationEvent.VerificationEvent.Verification(
                phoneNumber = phoneNumber,
                countryCode = countryCode,
                codeRequestTimestamp = System.currentTimeMillis(),
                feature = feature
              )
            )
          },
          ifLeft = {
            state.postValue(
              state.value?.copy(
                errorMessage = StringResourceIds2.phoneVerification_invalidPhoneNumber,
                isInputEnabled = true,
                isLoading = false
              )
            )
            when (analytics.feature) {
              PhoneVerificationFlowFeature.CARD -> {
                analytics.trackEvents(
                  eventName = PhoneVerification.CARD_ONBOARDING_PHONE_CALLBACK,
                  pageName = listOf(
                    PhoneVerificationPage.ONBOARDING,
                    PhoneVerificationOther.CheckOnboardingPhone(false)
                  )
                )
              }

              PhoneVerificationFlowFeature.CRYPTO -> {
                analytics.trackEvents(
                  eventName = PhoneVerification.CRYPTO_ONBOARDING_RESPONSE,
                  pageName = listOf(
                    PhoneVerificationOther.ONBOARDING_PHONE_NUMBER,
                    PhoneVerificationOther.CHECK_PHONE_NUMBER,
                    PhoneVerificationOther.CheckOnboardingPhone(false)
                  )
                )
              }
            }
          }
        )
      }
      // Returning here keeps the invalid-format handling below for numbers that did not format.
      return
    }

    // Only the error is set; isInputEnabled and isLoading keep their values.
    state.value = state.value?.copy(
      errorMessage = StringResourceIds2.phoneVerification_invalidPhoneNumber
    )

    when (analytics.feature) {
      PhoneVerificationFlowFeature.CARD -> analytics.trackEvents(
        eventName = PhoneVerification.MOBILE_FORMAT_CHECK,
        pageName = listOf(PhoneVerificationPage.PHONE_NUMBER, PhoneVerificationOther.CHECK_RESULT)
      )
      PhoneVerificationFlowFeature.CRYPTO -> {}
    }
  }
}
