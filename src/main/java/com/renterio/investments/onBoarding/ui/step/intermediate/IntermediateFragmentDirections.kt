/*
 * Packs the arguments for each screen that the intermediate onboarding screen can navigate to, so
 * that Android Navigation can open that screen with the right arguments. Each nested data class
 * holds one destination's values and implements NavDirections: actionId names the navigation
 * action, and arguments copies the fields into a new Bundle under fixed string keys. A caller
 * builds one instance and passes it to the navigation controller, which reads both properties. All
 * classes store onBoardingId as a String, and each chooses between Parcelable and Serializable for
 * its step object by checking the declared type.
 */
package com.renterio.investments.onBoarding.ui.step.intermediate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.KycStep
import com.renterio.investments.onBoarding.domain.model.StepMode
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffV2Step
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import com.renterio.investments.onBoarding.domain.model.step.SubscriptionUpsellStep
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStep
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStep
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

/**
 * The private constructor means this outer class is never instantiated; it serves only as a
 * namespace for the nested direction classes.
 */
class IntermediateFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal when onBoardingId and stepDetails are equal;
     * actionId is declared in the body, so it plays no part in equals, hashCode or copy.
     */
    data class ActionIntermediateFragmentToAboutYouFragment(
        public val onBoardingId: String,
        public val stepDetails: AboutYouStep
    ) : NavDirections {
        /**
         * This value is fixed per class and identifies the action to the navigation controller, so
         * changing it sends this same Bundle along a different action.
         */
        public override val actionId: Int = NavigationIds.action_intermediateFragment_to_aboutYouFragment

        /**
         * The getter builds a new Bundle on every read, so changes made to a returned Bundle never
         * show up in later reads. For example, onBoardingId "abc" gives a Bundle holding
         * "onBoardingId" = "abc" and "stepDetails" = the step object.
         */
        public override val arguments: Bundle
            /**
             * Only silences a lint check on this getter; it has no effect at runtime.
             */
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The key is a plain string literal, so renaming it changes which key the
                // destination receives the id under.
                result.putString("onBoardingId", this.onBoardingId)
                // The check runs against the declared class AboutYouStep, not the runtime object,
                // so a subclass that adds Parcelable or Serializable does not change the branch.
                // Parcelable is checked first, so a type implementing both is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(AboutYouStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AboutYouStep::class.java)) {
                    // An enum class reaches this branch because Java enums implement Serializable,
                    // which is why the error message lists enums as accepted.
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    // This is reached only if AboutYouStep implements neither interface. The
                    // failure then happens when arguments is read, not when the direction object
                    // is built.
                    throw UnsupportedOperationException(AboutYouStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same layout as the AboutYou direction: a non-null id and a non-null step, with no defaults,
     * so both must be given at construction.
     */
    data class ActionIntermediateFragmentToEtfLegalStuffFragment(
        public val onBoardingId: String,
        public val stepDetails: EtfLegalStuffStep
    ) : NavDirections {
        public override val actionId: Int = NavigationIds.action_intermediateFragment_to_etfLegalStuffFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // Because the class test does not depend on the instance, every read of arguments
                // takes the same branch for EtfLegalStuffStep.
                if (Parcelable::class.java.isAssignableFrom(EtfLegalStuffStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EtfLegalStuffStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(EtfLegalStuffStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The actionId initializer is wrapped over two lines only for length; it is a single constant
     * like the others.
     */
    data class ActionIntermediateFragmentToTradingBackgroundFragment(
        public val onBoardingId: String,
        public val stepDetails: TradingBackgroundStep
    ) : NavDirections {
        public override val actionId: Int =
                NavigationIds.action_intermediateFragment_to_tradingBackgroundFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(TradingBackgroundStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TradingBackgroundStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(TradingBackgroundStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The step object is stored under the shared key "stepDetails", so the Bundle alone does not
     * show which step type it carries; the action id tells the destinations apart.
     */
    data class ActionIntermediateFragmentToSubscriptionUpsellFragment(
        public val onBoardingId: String,
        public val stepDetails: SubscriptionUpsellStep
    ) : NavDirections {
        public override val actionId: Int =
                NavigationIds.action_intermediateFragment_to_subscriptionUpsellFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(SubscriptionUpsellStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionUpsellStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(SubscriptionUpsellStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The cast on the branch taken always succeeds, because that branch is entered only when
     * MoneyTalkStep itself is assignable to the target interface.
     */
    data class ActionIntermediateFragmentToMoneyTalkFragment(
        public val onBoardingId: String,
        public val stepDetails: MoneyTalkStep
    ) : NavDirections {
        public override val actionId: Int = NavigationIds.action_intermediateFragment_to_moneyTalkFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(MoneyTalkStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MoneyTalkStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(MoneyTalkStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * LegalStuffStep and LegalStuffV2Step are separate directions with different action ids and
     * step types, so choosing between them is up to the caller.
     */
    data class ActionIntermediateFragmentToLegalStuffFragment(
        public val onBoardingId: String,
        public val stepDetails: LegalStuffStep
    ) : NavDirections {
        public override val actionId: Int = NavigationIds.action_intermediateFragment_to_legalStuffFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(LegalStuffStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LegalStuffStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(LegalStuffStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The class name ends in a lowercase "v2", matching the action id name that follows.
     */
    data class ActionIntermediateFragmentToLegalStuffFragmentv2(
        public val onBoardingId: String,
        public val stepDetails: LegalStuffV2Step
    ) : NavDirections {
        public override val actionId: Int = NavigationIds.action_intermediateFragment_to_legalStuffFragmentv2

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(LegalStuffV2Step::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LegalStuffV2Step::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(LegalStuffV2Step::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This is the only direction with default parameters. Built with just an id, for example
     * ActionIntermediateFragmentToEmploymentDetailsFragment("abc"), it carries stepDetails = null
     * and mode = StepMode.ON_BOARDING_FLOW.
     */
    data class ActionIntermediateFragmentToEmploymentDetailsFragment(
        public val onBoardingId: String,
        public val stepDetails: EmploymentDetailsStep? = null,
        public val mode: StepMode = StepMode.ON_BOARDING_FLOW
    ) : NavDirections {
        public override val actionId: Int =
                NavigationIds.action_intermediateFragment_to_employmentDetailsFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(EmploymentDetailsStep::class.java)) {
                    // The nullable cast lets a null stepDetails through; Bundle accepts a null
                    // Parcelable, so the key is still present with a null value.
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmploymentDetailsStep::class.java)) {
                    // There is no else branch here, so if EmploymentDetailsStep implements neither
                    // interface, "stepDetails" is simply left out of the Bundle and no exception
                    // is thrown.
                    result.putSerializable("stepDetails", this.stepDetails as Serializable?)
                }
                // mode goes through the same check under its own key "mode". If StepMode is an
                // enum that does not implement Parcelable, it takes the Serializable branch. If it
                // matches neither, the key is left out silently, as with stepDetails.
                if (Parcelable::class.java.isAssignableFrom(StepMode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StepMode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                }
                return result
            }
    }

    /**
     * Unlike the employment-details direction, this one requires a non-null step and throws if
     * NationalitiesStep is neither Parcelable nor Serializable.
     */
    data class ActionIntermediateFragmentToNationalitiesStepFragment(
        public val onBoardingId: String,
        public val stepDetails: NationalitiesStep
    ) : NavDirections {
        public override val actionId: Int =
                NavigationIds.action_intermediateFragment_to_nationalitiesStepFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(NationalitiesStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NationalitiesStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(NationalitiesStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * It carries only the two standard keys, "onBoardingId" and "stepDetails", with no mode
     * argument.
     */
    data class ActionIntermediateFragmentToNationalIdentifierFragment(
        public val onBoardingId: String,
        public val stepDetails: NationalIdentifierStep
    ) : NavDirections {
        public override val actionId: Int =
                NavigationIds.action_intermediateFragment_to_nationalIdentifierFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(NationalIdentifierStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NationalIdentifierStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(NationalIdentifierStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The explicit public modifier matches Kotlin's default visibility, so this class is just as
     * reachable as the nested classes declared without it.
     */
    public data class ActionIntermediateFragmentToTaxResidencyFragment(
        public val onBoardingId: String,
        public val stepDetails: TaxResidencyStep
    ) : NavDirections {
        /**
         * This action id is resolved through the NavigationIds alias of the investments module's
         * R.id, like every other direction here.
         */
        public override val actionId: Int = NavigationIds.action_intermediateFragment_to_taxResidencyFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(TaxResidencyStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TaxResidencyStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(TaxResidencyStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * KycStep comes from a different package than the other step types, but it is packed in the
     * same way and must meet the same Parcelable-or-Serializable rule.
     */
    public data class ActionIntermediateFragmentToKycFragment(
        public val onBoardingId: String,
        public val stepDetails: KycStep
    ) : NavDirections {
        public override val actionId: Int = NavigationIds.action_intermediateFragment_to_kycFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // If KycStep implements both interfaces, the Parcelable branch wins and the value
                // must then be read back as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(KycStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KycStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(KycStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The companion object is empty, so there are no factory helpers; callers construct the nested
     * data classes directly through their public constructors.
     */
    public companion object
}
