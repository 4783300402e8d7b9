/*
 * Builds navigation requests for leaving the energy recommendation screen along five routes, each
 * pairing a navigation action id with exactly one typed argument. Callers use the companion
 * functions, which hide the private data classes behind the NavDirections type. A NavController
 * then reads actionId and arguments from the returned object. The Bundle is built only when
 * arguments is read, so a payload type that is neither Parcelable nor Serializable fails there and
 * not at creation. Each route stores its payload under one fixed string key that the destination
 * must read back with the same name.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListView
import com.renterio.app.features.switching.view.models.energy.QuestionsNavigationData
import com.renterio.app.features.switching.view.models.energy.TariffFeaturesView
import java.io.Serializable

/**
 * The private constructor leaves the class as a holder only, and every route is reached through
 * the companion object.
 */
class EnergyRecommendationFragmentDirections private constructor() {
  /**
   * This route carries an EnergyRecommendation under the key energyRecommendation; as a data
   * class, two instances with equal recommendations compare equal.
   */
  private data class ActionEnergyRecommendationFragmentToEnergySupplierFragment(
    public val energyRecommendation: EnergyRecommendation
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_energyRecommendationFragment_to_energySupplierFragment

    /**
     * The getter is recomputed on each read and returns a fresh Bundle holding the single
     * argument, so changing one returned Bundle does not affect later reads.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A runtime type check picks the Bundle method. Parcelable is tried first, so a class
        // implementing both interfaces is stored with putParcelable, and Serializable is only the
        // fallback.
        if (Parcelable::class.java.isAssignableFrom(EnergyRecommendation::class.java)) {
          result.putParcelable("energyRecommendation", this.energyRecommendation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnergyRecommendation::class.java)) {
          result.putSerializable("energyRecommendation", this.energyRecommendation as Serializable)
        } else {
          // This branch is reached only if the class implements neither interface, and the
          // exception surfaces when arguments is read rather than when the route is created.
          throw UnsupportedOperationException(EnergyRecommendation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This route follows the same pattern as the one above, carrying a TariffFeaturesView under the
   * key tariffFeaturesView.
   */
  private data class ActionEnergyRecommendationFragmentToTariffFeaturesFragment(
    public val tariffFeaturesView: TariffFeaturesView
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_energyRecommendationFragment_to_tariffFeaturesFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TariffFeaturesView::class.java)) {
          result.putParcelable("tariffFeaturesView", this.tariffFeaturesView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffFeaturesView::class.java)) {
          result.putSerializable("tariffFeaturesView", this.tariffFeaturesView as Serializable)
        } else {
          throw UnsupportedOperationException(TariffFeaturesView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionEnergyRecommendationFragmentToEnergyAboutYourHomeFragment(
    public val energyAboutYourHomeView: EnergyAboutYourHomeView
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_energyRecommendationFragment_to_energyAboutYourHomeFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A Parcelable payload goes in unchanged; the line break in the call does not alter the
        // stored key energyAboutYourHomeView.
        if (Parcelable::class.java.isAssignableFrom(EnergyAboutYourHomeView::class.java)) {
          result.putParcelable("energyAboutYourHomeView",
              this.energyAboutYourHomeView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnergyAboutYourHomeView::class.java)) {
          result.putSerializable("energyAboutYourHomeView",
              this.energyAboutYourHomeView as Serializable)
        } else {
          throw UnsupportedOperationException(EnergyAboutYourHomeView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The key here is navigationData rather than the type name, so the receiving side must read that
   * exact key.
   */
  private data class ActionEnergyRecommendationFragmentToQuestionsFragment(
    public val navigationData: QuestionsNavigationData
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_energyRecommendationFragment_to_questionsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QuestionsNavigationData::class.java)) {
          result.putParcelable("navigationData", this.navigationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuestionsNavigationData::class.java)) {
          result.putSerializable("navigationData", this.navigationData as Serializable)
        } else {
          throw UnsupportedOperationException(QuestionsNavigationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The key energySuppliersList differs from the EnergySuppliersListView type name, and the
   * destination has to look it up by this key.
   */
  private data class ActionEnergyRecommendationFragmentToEnergySuppliersListFragment(
    public val energySuppliersList: EnergySuppliersListView
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_energyRecommendationFragment_to_energySuppliersListFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EnergySuppliersListView::class.java)) {
          result.putParcelable("energySuppliersList", this.energySuppliersList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnergySuppliersListView::class.java)) {
          result.putSerializable("energySuppliersList", this.energySuppliersList as Serializable)
        } else {
          throw UnsupportedOperationException(EnergySuppliersListView::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface so callers never depend on the private route
   * classes. Each one only wraps its argument, and no type check runs until arguments is read.
   */
  public companion object {
    public fun actionEnergyRecommendationFragmentToEnergySupplierFragment(energyRecommendation:
        EnergyRecommendation): NavDirections =
        ActionEnergyRecommendationFragmentToEnergySupplierFragment(energyRecommendation)

    public
        fun actionEnergyRecommendationFragmentToTariffFeaturesFragment(tariffFeaturesView: TariffFeaturesView):
            NavDirections = ActionEnergyRecommendationFragmentToTariffFeaturesFragment(tariffFeaturesView)

    public
        fun actionEnergyRecommendationFragmentToEnergyAboutYourHomeFragment(energyAboutYourHomeView: EnergyAboutYourHomeView):
            NavDirections = ActionEnergyRecommendationFragmentToEnergyAboutYourHomeFragment(energyAboutYourHomeView)

    public fun actionEnergyRecommendationFragmentToQuestionsFragment(navigationData:
        QuestionsNavigationData): NavDirections =
        ActionEnergyRecommendationFragmentToQuestionsFragment(navigationData)

    /**
     * This is the last route: the suppliers list view passed here is what arguments later writes
     * under energySuppliersList.
     */
    public
        fun actionEnergyRecommendationFragmentToEnergySuppliersListFragment(energySuppliersList:
        EnergySuppliersListView): NavDirections =
        ActionEnergyRecommendationFragmentToEnergySuppliersListFragment(energySuppliersList)
  }
}
