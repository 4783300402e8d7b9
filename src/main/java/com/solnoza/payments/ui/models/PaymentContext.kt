/*
 * Describes a payment or mandate to authorise as a parcelable UI model and converts it into either
 * the domain PaymentContext or a ProcessorContext. The paymentType field drives both conversions:
 * it maps one-to-one onto the domain enum and picks which ProcessorContext subtype is built.
 */
package com.solnoza.payments.ui.models

import android.os.Parcelable
import com.solnoza.payments.analytics.SolnoZaAnalytics
import com.solnoza.payments.ui.screens.processor.ProcessorContext
import kotlinx.parcelize.Parcelize
import com.solnoza.payments.core.domain.payments.PaymentContext as DomainPaymentContext

/**
 * Use to define what kind of payment are we trying to authorise.
 */
@Parcelize
data class PaymentContext internal constructor(
    val id: String,
    val resourceToken: String,
    val redirectUri: String,
    public val preferences: Preferences? = null,
    val paymentType: PaymentType = PaymentType.SinglePayment,
    val integrationType: SolnoZaAnalytics.IntegrationType = SolnoZaAnalytics.IntegrationType.Native,
    val integrationVersion: String?,
) : Parcelable {

    @Parcelize
    public data class Preferences(
        public val preferredCountryCode: String? = null,
        public val shouldPresentResultScreen: Boolean = true,
        public val waitTimeMillis: Long = 3000,
    ) : Parcelable

    enum class PaymentType {
        SinglePayment, Mandate;

        /**
         * The when has no else branch, so a new constant here will not compile until it is given a
         * matching domain case.
         */
        internal fun intoDomain() = when (this) {
            SinglePayment -> DomainPaymentContext.PaymentType.SinglePayment
            Mandate -> DomainPaymentContext.PaymentType.Mandate
        }
    }

    /**
     * Preferences, integrationType and integrationVersion are dropped, so converting back with
     * intoUi returns them as null, Native and null.
     */
    internal fun intoDomain() = DomainPaymentContext(
        paymentId = id,
        resourceToken = resourceToken,
        redirectUri = redirectUri,
        paymentType = paymentType.intoDomain()
    )

    internal fun intoProcessorContext(
        paymentPreferences: ProcessorContext.PaymentPreferences? = null,
        mandatePreferences: ProcessorContext.MandatePreferences? = null
    ): ProcessorContext {
        // Only the preferences that match paymentType are used: a SinglePayment ignores
        // mandatePreferences and a Mandate ignores paymentPreferences, and either may be null.
        return when (paymentType) {
            PaymentType.SinglePayment -> {
                ProcessorContext.PaymentContext(
                    id = id,
                    resourceToken = resourceToken,
                    redirectUri = redirectUri,
                    preferences = paymentPreferences
                )
            }
            PaymentType.Mandate -> {
                ProcessorContext.MandateContext(
                    id = id,
                    resourceToken = resourceToken,
                    redirectUri = redirectUri,
                    preferences = mandatePreferences
                )
            }
        }
    }

    public companion object

}
