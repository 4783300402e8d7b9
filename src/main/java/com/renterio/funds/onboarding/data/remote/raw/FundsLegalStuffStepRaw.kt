/*
 * Turns a decoded legal-terms onboarding payload into the domain FundsLegalStuffStep through
 * getStep. The raw class holds the JSON field names and getStep copies them field by field into
 * domain objects. Nested raw types are mapped inside run blocks, and the step string is passed
 * through unchanged. Only details and step must come from the payload, because options and
 * account_type have constructor defaults.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStepDetails
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStepOptions
import com.renterio.funds.onboarding.domain.model.step.Kiid
import com.renterio.funds.onboarding.domain.model.step.LastBitsOfLegalStuff
import onboarding.step.OnBoardingStepProvider
import com.squareup.moshi.JsonClass

/**
 * The defaults on options and account_type are what the generated adapter falls back to, through
 * its bit mask, when those keys are absent from the JSON.
 */
@JsonClass(generateAdapter = true)
internal data class FundsLegalStuffStepRaw(
    val details: FundsLegalStuffStepDetailsRaw,
    val options: FundsLegalStuffStepOptionsRaw = FundsLegalStuffStepOptionsRaw(),
    val account_type: OnBoardingAccountTypeRaw? = null,
    val step: String
) : OnBoardingStepProvider {

    /**
     * Builds a new domain object on each call, so repeated calls give equal but separate
     * instances.
     */
    override fun getStep(): OnBoardingStep {
        return FundsLegalStuffStep(
            details = details.run {
                FundsLegalStuffStepDetails(
                    termsAgreement = terms_agreement
                )
            },
            options = options.run {
                // Both lists are mapped with map, which keeps their order and length, so an empty
                // raw list gives an empty domain list.
                FundsLegalStuffStepOptions(
                    kiids = kiids.map { kiid ->
                        Kiid(
                            analyticsTag = kiid.analytics_tag,
                            link = kiid.link,
                            logoUrl = kiid.logo_url,
                            title = kiid.title
                        )
                    },
                    lastBitsOfLegalStuff = last_bits_of_legal_stuff.map { item ->
                        LastBitsOfLegalStuff(
                            analyticsTag = item.analytics_tag,
                            link = item.link,
                            title = item.title,
                            subtitle = item.subtitle,
                            isDownloadable = item.is_downloadable
                        )
                    }
                )
            },
            accountType = account_type?.toOnBoardingAccountType(),
            step = step
        )
    }
}
