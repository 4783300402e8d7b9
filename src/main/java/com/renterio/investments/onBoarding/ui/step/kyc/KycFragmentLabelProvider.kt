package com.renterio.investments.onBoarding.ui.step.kyc

import com.renterio.compliance.domain.models.KycFeatureType
import org.koin.core.parameter.parametersOf

/**
 * Builds injection parameters: mode 0 takes the fragment's navigation arguments,
 * any other mode takes a [KycFeatureType].
 */
class KycFragmentLabelProvider(private val source: Any, private val mode: Int) : () -> Any {
    /**
     * Mode 0 casts source to KycFragment and every other mode casts to KycFeatureType, so a
     * mismatched source throws ClassCastException.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            val fragment = source as KycFragment
            parametersOf(
                fragment.navArgs.onBoardingId,
                fragment.navArgs.stepDetails
            )
        }
        else -> parametersOf(source as KycFeatureType)
    }

}
