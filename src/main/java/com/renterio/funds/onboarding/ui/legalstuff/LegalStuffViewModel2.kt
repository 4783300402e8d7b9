/*
 * Turns the legal step's data into screen state and gives the screen a stream of one-off actions.
 * At construction, the step's legal items and KIIDs become two DocumentView groups, which go with
 * the account type into an initial state held in a MutableStateFlow and exposed read-only.
 */
package com.renterio.funds.onboarding.ui.legalstuff

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.onboarding2.OnBoardingRepository

class LegalStuffViewModel2(
    internal val onBoardingId: String,
    internal val stepDetails: FundsLegalStuffStep,
    internal val onBoardingRepository: OnBoardingRepository,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    /**
     * A default Channel is rendezvous, so a send suspends until a collector of actionFlow takes
     * the action.
     */
    internal val actionChannel = Channel<LegalStuffAction2>()
    /**
     * receiveAsFlow gives each action to only one collector, and it is consumed once.
     */
    val actionFlow: Flow<LegalStuffAction2> = actionChannel.receiveAsFlow()


    /**
     * Legal items keep their subtitle and have no logo.
     */
    private val legalDocuments: LegalDocuments = LegalDocuments(
        list = stepDetails.options.lastBitsOfLegalStuff.map {
            DocumentView(
                title = it.title,
                subtitle = it.subtitle,
                documentUrl = it.link,
                analyticsTag = it.analyticsTag,
                isDownloadable = it.isDownloadable
            )
        },
    )

    /**
     * KIIDs get a logo but no subtitle, and are always marked downloadable.
     */
    private val kiids: LegalDocuments = LegalDocuments(
        list = stepDetails.options.kiids.map {
            DocumentView(
                title = it.title,
                logoUrl = it.logoUrl,
                documentUrl = it.link,
                analyticsTag = it.analyticsTag,
                isDownloadable = true
            )
        },
    )
    private val accountType = stepDetails.accountType

    /**
     * Properties initialize in declaration order, so this must stay below legalDocuments, kiids
     * and accountType or it would read them unset.
     */
    internal val uiState: MutableStateFlow<LegalStuffState?> = MutableStateFlow(
        LegalStuffState(
            legalDocuments = legalDocuments,
            kiids = kiids,
            accountType = accountType
        )
    )

    /**
     * Read-only view of uiState, so updates to uiState show up here.
     */
    val distinctState: StateFlow<LegalStuffState?> = uiState.asStateFlow()

}
