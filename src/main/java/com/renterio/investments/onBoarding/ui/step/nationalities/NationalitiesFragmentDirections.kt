/*
 * Builds the navigation actions that leave the nationalities step. One goes to the intermediate
 * fragment and carries the step and the onboarding id. The other enters the nationalities picker
 * graph with an optional nationality, an optional result companion and a UI type. Each action
 * pairs a fixed action id with a Bundle that is built anew on every read of arguments, using
 * putParcelable or putSerializable according to which interface the declared type implements.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.nationalities.domain.model.Nationalities
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import com.renterio.nationalities.domain.model.ResultCompanion
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

class NationalitiesFragmentDirections private constructor() {

  /**
   * The companion offers no factory for this action, so callers construct it directly; an omitted
   * onboarding id is still written to the bundle as an empty string.
   */
  data class ActionNationalitiesStepFragmentToIntermediateFragment(
    val stepDetails: OnBoardingStep,
    val onBoardingId: String = ""
  ) : NavDirections {
    override val actionId: Int = NavigationIds.action_nationalitiesStepFragment_to_intermediateFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("onBoardingId", this.onBoardingId)
        // Parcelable is checked first. If OnBoardingStep implements neither interface, reading
        // arguments throws instead of leaving out the step.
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

  data class ActionNationalitiesStepFragmentToNavGraphNationalities(
    val nationalities: Nationalities? = null,
    val resultCompanion: ResultCompanion? = null,
    val uiType: NationalityPickerUiType = NationalityPickerUiType.DEFAULT
  ) : NavDirections {
    override val actionId: Int = NavigationIds.action_nationalitiesStepFragment_to_nav_graph_nationalities

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike the intermediate action, a type that implements neither interface is left out of
        // the bundle without an error. Null nationalities or companion values are stored as null
        // entries.
        if (Parcelable::class.java.isAssignableFrom(Nationalities::class.java)) {
          result.putParcelable("nationalities", this.nationalities as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Nationalities::class.java)) {
          result.putSerializable("nationalities", this.nationalities as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ResultCompanion::class.java)) {
          result.putParcelable("resultCompanion", this.resultCompanion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ResultCompanion::class.java)) {
          result.putSerializable("resultCompanion", this.resultCompanion as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(NationalityPickerUiType::class.java)) {
          result.putParcelable("uiType", this.uiType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NationalityPickerUiType::class.java)) {
          result.putSerializable("uiType", this.uiType as Serializable)
        }
        return result
      }
  }

  companion object {

    /**
     * Uses the same defaults as the constructor, so a call with no arguments opens the picker with
     * no nationality, no companion and the DEFAULT UI type.
     */
    fun actionNationalitiesStepFragmentToNavGraphNationalities(
      nationalities: Nationalities? = null,
      resultCompanion: ResultCompanion? = null,
      uiType: NationalityPickerUiType = NationalityPickerUiType.DEFAULT
    ): ActionNationalitiesStepFragmentToNavGraphNationalities = ActionNationalitiesStepFragmentToNavGraphNationalities(
        nationalities = nationalities,
        resultCompanion = resultCompanion,
        uiType = uiType)
  }
}
