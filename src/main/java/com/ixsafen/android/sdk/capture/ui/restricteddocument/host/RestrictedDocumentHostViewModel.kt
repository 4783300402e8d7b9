/*
 * Hosts the restricted-document selection flow and holds its selection state. On first creation it
 * sends the navigator to the document selection screen and stores a flag in the saved state, so a
 * rebuilt instance does not push that screen again; it then tries to preselect a suggested
 * country. The state lives in a BehaviorSubject that starts at NoCountrySelected. Picking a
 * country moves it to CountrySelected, and picking a document moves it to DocumentSelected only
 * once a country is set. Subscriptions go into a composite disposable that onCleared disposes.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.document.DocumentPages
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder
import com.ixsafen.android.sdk.capture.internal.performance.domain.PerformanceAnalyticsScreen
import com.ixsafen.android.sdk.capture.internal.performance.trackers.ScreenLoadTracker
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.GetCurrentCountryCodeUseCase
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocumentsRepository
import com.ixsafen.android.sdk.capture.ui.restricteddocument.RestrictedDocumentSelectionState
import com.ixsafen.android.sdk.capture.utils.CountryCode

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class RestrictedDocumentHostViewModel(
    val navigator: Navigator,
    val navigationManagerHolder: NavigationManagerHolder,
    private val currentCountryCodeUseCase: GetCurrentCountryCodeUseCase,
    private val supportedDocumentsRepository: SupportedDocumentsRepository,
    private val screenTracker: ScreenTracker,
    private val screenLoadTracker: ScreenLoadTracker,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val stateBehaviourSubject =
        BehaviorSubject.createDefault<RestrictedDocumentSelectionState>(
            RestrictedDocumentSelectionState.NoCountrySelected
        )

    /**
     * hide() stops callers from casting back to the subject and emitting. New subscribers get the
     * latest state at once, and consecutive states that compare equal are dropped.
     */
    internal val state = stateBehaviourSubject.hide().distinctUntilChanged()

    private val compositeDisposable = CompositeDisposable()

    init {
        // SavedStateHandle keeps this flag across process recreation, so the first navigation runs
        // once per flow rather than on every rebuild.
        if (!savedStateHandle.contains(KEY_NAVIGATOR_INITIALIZED)) {
            navigator.navigateTo(DocumentSelectionScreen)
            savedStateHandle[KEY_NAVIGATOR_INITIALIZED] = true
        }

        // Preselect the suggested country only while the user has not picked one yet
        compositeDisposable.add(
            getSuggestedCountry()
            .subscribe({
                // The suggestion arrives asynchronously, so this check also leaves a
                // DocumentSelected state untouched.
                if (stateBehaviourSubject.value is RestrictedDocumentSelectionState.NoCountrySelected) {
                    stateBehaviourSubject.onNext(
                        RestrictedDocumentSelectionState.CountrySelected(
                            it,
                        )
                    )
                }
            }, {
                // Without a suggestion the state stays at NoCountrySelected.
            })
        )
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Blank codes are filtered out. The code is then matched against the supported countries'
     * names ignoring case, so "gb" matches a name "GB". With no match the Maybe completes empty
     * and nothing is suggested.
     */
    private fun getSuggestedCountry(): Maybe<CountryCode> = currentCountryCodeUseCase.build()
        .filter { it.isNotBlank() }
        .flatMap { countryCode ->
            supportedDocumentsRepository.findAllSupportedCountries()
                .firstOrNull { it.name.equals(countryCode, ignoreCase = true) }
                ?.let { Maybe.just(it) }
                ?: Maybe.empty()
        }

    fun onCountrySelected(selectedCountryCode: CountryCode) {
        stateBehaviourSubject.onNext(RestrictedDocumentSelectionState.CountrySelected(selectedCountryCode))
    }

    fun onCountrySelectionClicked() {
        navigator.navigateTo(CountrySelectionScreen(KEY_COUNTRY_PICKER_RESULT))
    }

    /**
     * Pops the picker off the back stack first. The new country then replaces any earlier state,
     * including a chosen document.
     */
    fun onCountrySelectionScreenResult(selectedCountryCode: CountryCode) {
        navigator.backTo(DocumentSelectionScreen)
        onCountrySelected(selectedCountryCode)
    }

    fun onDocumentSelected(
        documentType: DocumentType,
        genericDocTitle: String?,
        genericDocPages: DocumentPages?,
    ) {
        // Only a CountrySelected state advances. Calls made before a country is chosen, or after a
        // document is already selected, are ignored.
        val oldState = stateBehaviourSubject.value
        if (oldState is RestrictedDocumentSelectionState.CountrySelected) {
            stateBehaviourSubject.onNext(
                RestrictedDocumentSelectionState.DocumentSelected(
                    oldState.countryCode,
                    documentType,
                    genericDocTitle,
                    genericDocPages,
                )
            )
        }
    }

    /**
     * Reports the screen view and the end of navigation for DOCUMENT_TYPE_SELECTION.
     */
    fun onStart() {
        screenTracker.trackDocumentTypeSelection()
        screenLoadTracker.trackNavigationCompleted(
            PerformanceAnalyticsScreen.DOCUMENT_TYPE_SELECTION,
        )
    }

    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): RestrictedDocumentHostViewModel
    }

    companion object {
        /**
         * This key is passed to the country selection screen, and it is public so other code can
         * use the same key.
         */
        const val KEY_COUNTRY_PICKER_RESULT = "rds_country_picker_result_key"

        private const val KEY_NAVIGATOR_INITIALIZED = "rds_key_navigator_initialized"
    }
}
