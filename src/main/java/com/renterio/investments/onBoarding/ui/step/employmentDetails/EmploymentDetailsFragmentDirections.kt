/*
 * Builds the two navigation actions out of the employment-details screen. One goes to the address
 * retrieval screen carrying prefill data, and the other goes to the intermediate screen carrying
 * the onboarding id and the next step. Each action pairs a fixed resource action id with a Bundle
 * built when arguments is read. Callers create the actions through the companion functions,
 * because the outer class cannot be instantiated.
 */
package com.renterio.investments.onBoarding.ui.step.employmentDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable
import com.renterio.investments.R.id as NavigationIds

class EmploymentDetailsFragmentDirections private constructor() {
  data class ActionEmploymentDetailsFragmentToRetrieveAddressFragment(
    val prefillData: RetrieveAddressPrefill,
  ) : NavDirections {
    override val actionId: Int = NavigationIds.action_employmentDetailsFragment_to_retrieveAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one does not affect the action or later
        // reads.
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored with
        // putParcelable. A type with neither throws UnsupportedOperationException each time
        // arguments is read.
        if (Parcelable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java)) {
          result.putParcelable("prefillData", this.prefillData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java)) {
          result.putSerializable("prefillData", this.prefillData as Serializable)
        } else {
          throw UnsupportedOperationException(RetrieveAddressPrefill::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionEmploymentDetailsFragmentToIntermediateFragment(
    val onBoardingId: String,
    val stepDetails: OnBoardingStep,
  ) : NavDirections {
    override val actionId: Int = NavigationIds.action_employmentDetailsFragment_to_intermediateFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("onBoardingId", this.onBoardingId)
        // This uses the same Parcelable-first order as the address action above.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
          result.putParcelable("stepDetails", this.stepDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
          result.putSerializable("stepDetails", this.stepDetails as Serializable)
        } else {
          throw UnsupportedOperationException(OnBoardingStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * These return the NavDirections interface type, so callers see only actionId and arguments.
     */
    fun actionEmploymentDetailsToIntermediate(onBoardingId: String, stepDetails: OnBoardingStep): NavDirections =
      ActionEmploymentDetailsFragmentToIntermediateFragment(onBoardingId, stepDetails)

    fun actionEmploymentDetailsToRetrieveAddress(prefillData: RetrieveAddressPrefill): NavDirections =
      ActionEmploymentDetailsFragmentToRetrieveAddressFragment(prefillData)
  }
}
