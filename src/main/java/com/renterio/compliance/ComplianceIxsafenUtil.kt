/*
 * Launches the identity-capture SDK's activity from a fragment and turns what it returns into
 * ComplianceDocument entries. startFlow builds a config from the token, the flow steps, an
 * optional screen listener and per-feature document limits, then creates a client and stores it in
 * the ixsafen field. handleResult passes the activity result to that same stored client, so
 * startFlow must have run on this instance first or the result is dropped. Completion hands the
 * collected documents to the caller. An exit is only logged, and an error is logged and reported
 * through crashReporter.
 */
package com.renterio.compliance

import android.content.Intent
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures
import com.renterio.compliance.domain.models.ComplianceDocument
import com.renterio.compliance.domain.models.ComplianceFlow
import com.renterio.compliance.domain.models.KycFeatureType
import logging.Logger2
import app.logging.ExceptionLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi

/**
 * Receives the screen name that ScreenAnalyticsListener takes from each SDK analytics event.
 */
typealias ScreenCallback = (String) -> Unit

@OptIn(KoinInternalApi::class)
class ComplianceIxsafenUtil : KoinComponent {

    /**
     * Holds the client from the latest startFlow call. It stays null until then, and while it is
     * null handleResult does nothing.
     */
    private var ixsafen: Ixsafen? = null

    // Resolved from the component's own scope when it has one, else from the root scope
    internal val crashReporter: ExceptionLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Typed as KoinComponent so that the is-check below can test for the scoped subtype.
        val component: KoinComponent = this
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // Looked up with no qualifier and no parameters. SYNCHRONIZED makes this run once, on
        // first use such as the first onError, even if threads race.
        scope.get<ExceptionLogger>(ExceptionLogger::class, null, null)
    }

    fun startFlow(
        fragment: Fragment,
        sdkToken: String,
        complianceFlow: ComplianceFlow,
        trigger: KycFeatureType? = null,
        screenCallback: ScreenCallback? = null
    ) {
        // With no attached context the flow does not start, and ixsafen keeps whatever client it
        // held before.
        val context = fragment.context ?: return
        // Document types allowed for the triggering feature; empty leaves the SDK default
        val documentType = when (trigger) {
            // CRYPTO allows three ID types, and DATE_OF_BIRTH adds RESIDENCE_PERMIT as a fourth.
            KycFeatureType.CRYPTO -> listOf(
                DocumentType.PASSPORT,
                DocumentType.NATIONAL_IDENTITY_CARD,
                DocumentType.DRIVING_LICENCE
            )
            KycFeatureType.DATE_OF_BIRTH -> listOf(
                DocumentType.PASSPORT,
                DocumentType.NATIONAL_IDENTITY_CARD,
                DocumentType.DRIVING_LICENCE,
                DocumentType.RESIDENCE_PERMIT
            )
            // This when is an expression with no else branch, so it must cover every case, and any
            // new KycFeatureType value needs a branch here.
            KycFeatureType.CARD,
            KycFeatureType.MONEY_TRANSFER,
            KycFeatureType.STOCKS,
            KycFeatureType.INVESTMENT,
            KycFeatureType.MMF,
            KycFeatureType.ETF,
            KycFeatureType.CASH_ISA,
            KycFeatureType.UNKNOWN,
            KycFeatureType.MUTUAL_FUNDS,
            null -> emptyList()
        }

        val builder = IxsafenConfig
            .builder(context)
            .withSDKToken(sdkToken)
            .withCustomFlow(complianceFlow.flowSteps)

        // Without a callback no analytics listener is attached, so screen events go nowhere.
        if (screenCallback != null) {
            builder.withAnalyticsEventListener(ScreenAnalyticsListener(screenCallback))
        }

        // An empty list, for example from CARD or a null trigger, skips the restriction rather
        // than passing an empty allow-list.
        if (documentType.isNotEmpty()) {
            builder.withAllowedDocumentTypes(documentType)
        }

        val config = builder.build()
        // Each call replaces the stored client, so handleResult always talks to the one from the
        // most recent start.
        ixsafen = IxsafenFactory.create(context).client
        ixsafen?.startActivityForResult(fragment, 666, config)
    }

    /**
     * onFinishedCallback is called only when the user completes the flow. It is never called on
     * exit or on error, so the caller gets no signal in those cases.
     */
    fun handleResult(
        requestCode: Int,
        data: Intent?,
        onFinishedCallback: (documents: List<ComplianceDocument>) -> Unit
    ) {
        ixsafen?.handleActivityResult(requestCode, data, object : Ixsafen.IxsafenResultListener {
            override fun userCompleted(captures: Captures) {
                Logger2.debug("Compliance userCompleted")
                // Entries are added in the order back, front, face, and any missing part is
                // skipped. For example, a front-only document plus a face gives [front DOCUMENT,
                // face FACIAL], and nothing captured gives an empty list.
                val documents = mutableListOf<ComplianceDocument>()
                captures.document?.back?.let {
                    documents.add(ComplianceDocument(it.id, com.renterio.upload_file.domain.models.DocumentType.DOCUMENT))
                }
                captures.document?.front?.let {
                    documents.add(ComplianceDocument(it.id, com.renterio.upload_file.domain.models.DocumentType.DOCUMENT))
                }
                captures.face?.let {
                    documents.add(ComplianceDocument(it.id, com.renterio.upload_file.domain.models.DocumentType.FACIAL))
                }
                onFinishedCallback(documents)
            }

            // Only logs; the caller's callback is not invoked.
            override fun userExited(exitCode: ExitCode) {
                Logger2.debug("Compliance userExited $exitCode")
            }

            override fun onError(exception: IxsafenException) {
                Logger2.debug("Compliance onError " + exception.message)
                // If nothing else used crashReporter before, the lazy lookup from Koin happens
                // here.
                crashReporter.reportException(exception)
            }
        })
    }
}
