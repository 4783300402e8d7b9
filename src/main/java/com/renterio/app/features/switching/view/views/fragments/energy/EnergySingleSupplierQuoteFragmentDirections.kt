/*
 * Builds navigation actions that lead from the energy supplier screen to four destinations, each
 * carrying one typed value. The companion functions are the only entry point; each returns a
 * NavDirections whose actionId comes from a generated resource and whose arguments getter packs
 * the value into a Bundle under a fixed key. Parcelable is checked before Serializable, so a type
 * implementing both is stored as Parcelable, and a type implementing neither throws only when
 * arguments is read.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListView
import com.renterio.app.features.switching.view.models.energy.QuestionsNavigationData
import com.renterio.app.features.switching.view.models.energy.TariffFeaturesView
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is made; callers reach the actions
 * only through the companion functions below.
 */
class EnergySingleSupplierQuoteFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal views are equal and share a hash code; the action
     * carries only this one value.
     */
    private data class ActionEnergySupplierFragmentToTariffFeaturesFragment(
        val tariffFeaturesView: TariffFeaturesView,
    ) : NavDirections {
        /**
         * The id is read from the generated resource class on each access rather than stored.
         */
        override val actionId: Int get() = R.id.action_energySupplierFragment_to_tariffFeaturesFragment

        /**
         * Each read builds a fresh Bundle holding just one entry, so changes made to a returned
         * Bundle do not persist in the action.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The test is on the declared class, not the runtime object, so the branch taken is
            // the same for every instance, and the cast on the next line cannot fail for a
            // non-null value.
            if (Parcelable::class.java.isAssignableFrom(TariffFeaturesView::class.java)) {
                result.putParcelable("tariffFeaturesView", this.tariffFeaturesView as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TariffFeaturesView::class.java)) {
                result.putSerializable("tariffFeaturesView", this.tariffFeaturesView as Serializable)
            } else {
                // Reached only when the type implements neither interface; the error surfaces when
                // arguments is read, after the action was built without complaint.
                throw UnsupportedOperationException(
                    TariffFeaturesView::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionEnergySupplierFragmentToEnergySuppliersListFragment(
        val energySuppliersList: EnergySuppliersListView,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_energySupplierFragment_to_energySuppliersListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(EnergySuppliersListView::class.java)) {
                // Stored under energySuppliersList, the constructor parameter name, rather than a
                // name built from the type.
                result.putParcelable("energySuppliersList",
                    this.energySuppliersList as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EnergySuppliersListView::class.java)) {
                result.putSerializable("energySuppliersList",
                    this.energySuppliersList as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EnergySuppliersListView::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Same pattern as above, carrying the about-your-home view under its own key.
     */
    private data class ActionEnergySupplierFragmentToEnergyAboutYourHomeFragment(
        val energyAboutYourHomeView: EnergyAboutYourHomeView,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_energySupplierFragment_to_energyAboutYourHomeFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(EnergyAboutYourHomeView::class.java)) {
                result.putParcelable("energyAboutYourHomeView",
                    this.energyAboutYourHomeView as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EnergyAboutYourHomeView::class.java)) {
                result.putSerializable("energyAboutYourHomeView",
                    this.energyAboutYourHomeView as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EnergyAboutYourHomeView::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Unlike the first three, this action's key is navigationData, matching its parameter.
     */
    private data class ActionEnergySupplierFragmentToQuestionsFragment(
        val navigationData: QuestionsNavigationData,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_energySupplierFragment_to_questionsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(QuestionsNavigationData::class.java)) {
                result.putParcelable("navigationData", this.navigationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QuestionsNavigationData::class.java)) {
                result.putSerializable("navigationData", this.navigationData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    QuestionsNavigationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Each factory wraps its argument in the matching private action and returns it typed only as
     * NavDirections, hiding the concrete class.
     */
    companion object {
        fun actionEnergySupplierFragmentToTariffFeaturesFragment(tariffFeaturesView: TariffFeaturesView): NavDirections =
                ActionEnergySupplierFragmentToTariffFeaturesFragment(tariffFeaturesView)

        fun actionEnergySupplierFragmentToEnergySuppliersListFragment(energySuppliersList: EnergySuppliersListView): NavDirections =
                ActionEnergySupplierFragmentToEnergySuppliersListFragment(energySuppliersList)

        fun actionEnergySupplierFragmentToEnergyAboutYourHomeFragment(energyAboutYourHomeView: EnergyAboutYourHomeView): NavDirections =
                ActionEnergySupplierFragmentToEnergyAboutYourHomeFragment(energyAboutYourHomeView)

        fun actionEnergySupplierFragmentToQuestionsFragment(navigationData: QuestionsNavigationData): NavDirections =
                ActionEnergySupplierFragmentToQuestionsFragment(navigationData)
    }
}
