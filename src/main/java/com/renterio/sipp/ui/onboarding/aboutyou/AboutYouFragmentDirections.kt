/*
 * Holds one NavDirections class per navigation action out of the About You screen, each pairing a
 * fixed action id with the arguments that action needs. The arguments getter builds a fresh Bundle
 * on every read. It writes plain values with typed putters and object values as Parcelable or
 * Serializable, whichever the declared type implements. The outer class cannot be instantiated and
 * its companion is empty, so callers construct the nested data classes directly.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.sipp.domain.models.SippAboutYouStep
import com.renterio.sipp.domain.models.TitleOption
import java.io.Serializable

/**
 * The private constructor leaves the class as a namespace for the nested directions only.
 */
class AboutYouFragmentDirections private constructor() {
    public data class ActionAboutYouFragmentToOnBoardingIntermediateFragment(
        public val onBoardingId: String,
        public val stepDetails: OnBoardingStep,
    ) : NavDirections {
        public override val actionId: Int =
                com.renterio.sipp.R.id.action_aboutYouFragment_to_onBoardingIntermediateFragment

        /**
         * Keys written here must match the argument names the destination reads. The type check
         * runs on the declared class OnBoardingStep, not on the runtime instance, and Parcelable
         * wins when both interfaces apply. If neither applies, every read of arguments throws
         * UnsupportedOperationException rather than failing when the object is built.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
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

    /**
     * Because relationships is an IntArray, the data class equals and hashCode compare the array
     * by reference, so two instances holding the same numbers in different arrays are not equal.
     */
    public data class ActionAboutYouFragmentToAddBeneficiaryFragment(
        public val relationships: IntArray,
    ) : NavDirections {
        public override val actionId: Int =
                com.renterio.sipp.R.id.action_aboutYouFragment_to_addBeneficiaryFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // No type check is needed here, because an IntArray has its own Bundle putter.
                result.putIntArray("relationships", this.relationships)
                return result
            }
    }

    public data class ActionAboutYouFragmentToChooseEmploymentStatusFragment(
        public val employmentStatuses: IntArray,
        public val selectedStatus: EmploymentTypeView,
    ) : NavDirections {
        public override val actionId: Int =
                com.renterio.sipp.R.id.action_aboutYouFragment_to_chooseEmploymentStatusFragment

        /**
         * selectedStatus is non-null, so a caller holding a nullable status must resolve it before
         * building this direction. The same Parcelable-then-Serializable choice is made on
         * EmploymentTypeView.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putIntArray("employmentStatuses", this.employmentStatuses)
                if (Parcelable::class.java.isAssignableFrom(EmploymentTypeView::class.java)) {
                    result.putParcelable("selectedStatus", this.selectedStatus as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmploymentTypeView::class.java)) {
                    result.putSerializable("selectedStatus", this.selectedStatus as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(EmploymentTypeView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ActionAboutYouFragmentToBeneficiarySplitterFragment(
        public val onBoardingId: String,
        public val stepDetails: SippAboutYouStep,
    ) : NavDirections {
        public override val actionId: Int =
                com.renterio.sipp.R.id.action_aboutYouFragment_to_beneficiarySplitterFragment

        /**
         * Uses the same stepDetails key as the intermediate-screen action but stores a
         * SippAboutYouStep, so the key alone does not tell which type is stored.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(SippAboutYouStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SippAboutYouStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(SippAboutYouStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public data class ActionAboutYouFragmentToChooseTitleFragment(
        public val titles: IntArray,
        public val selectedTitle: TitleOption,
    ) : NavDirections {
        public override val actionId: Int =
                com.renterio.sipp.R.id.action_aboutYouFragment_to_chooseTitleFragment

        /**
         * For example, titles holding two resource ids plus a selected title produce a Bundle with
         * that int array under titles and the TitleOption under selectedTitle. The TitleOption is
         * stored as Parcelable if its class implements it, otherwise as Serializable.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putIntArray("titles", this.titles)
                if (Parcelable::class.java.isAssignableFrom(TitleOption::class.java)) {
                    result.putParcelable("selectedTitle", this.selectedTitle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TitleOption::class.java)) {
                    result.putSerializable("selectedTitle", this.selectedTitle as Serializable)
                } else {
                    throw UnsupportedOperationException(TitleOption::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object
}
