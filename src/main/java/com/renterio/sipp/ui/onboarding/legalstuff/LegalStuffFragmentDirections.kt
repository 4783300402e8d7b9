/*
 * Describes the move from the legal-stuff screen to the last-bits screen. It packs the onboarding
 * id and the step into a Bundle under the same keys that LegalStuffFragmentArgs.fromBundle reads.
 */
package com.renterio.sipp.ui.onboarding.legalstuff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.sipp.R
import com.renterio.sipp.domain.models.SippLegalStuffStep
import java.io.Serializable

class LegalStuffFragmentDirections private constructor() {
    data class ActionSippLegalStuffFragmentToSippLastBitsOfLegalStuffFragment(
        val onBoardingId: String,
        val stepDetails: SippLegalStuffStep
    ) : NavDirections {
        /**
         * Points at the navigation action resource that this direction triggers.
         */
        override val actionId: Int = R.id.action_sippLegalStuffFragment_to_sippLastBitsOfLegalStuffFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // Parcelable is checked before Serializable, so a step that implements both is
                // stored with putParcelable. The suppressed cast warning covers casts that run
                // only after these runtime checks pass.
                if (Parcelable::class.java.isAssignableFrom(SippLegalStuffStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SippLegalStuffStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SippLegalStuffStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    companion object
}
