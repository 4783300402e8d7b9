/*
 * Offers the destinations reachable from the about-your-home energy screen as NavDirections that a
 * NavController can navigate with. One action carries a TariffListView packed into a Bundle under
 * "tariffList". The other carries only an action id. The private constructor leaves the companion
 * factories as the only way to obtain these objects.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.energy.TariffListView
import java.io.Serializable

class EnergyAboutYourHomeFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal tariff lists compare equal.
     */
    private data class ActionEnergyAboutYourHomeFragmentToTariffListFragment(
        val tariffList: TariffListView
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_energyAboutYourHomeFragment_to_tariffListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TariffListView::class.java)) {
                result.putParcelable("tariffList", this.tariffList as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TariffListView::class.java)) {
                result.putSerializable("tariffList", this.tariffList as Serializable)
            } else {
                throw UnsupportedOperationException(TariffListView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionEnergyAboutYourHomeFragmentToTariffListFragment(tariffList: TariffListView): NavDirections =
                ActionEnergyAboutYourHomeFragmentToTariffListFragment(tariffList)

        /**
         * ActionOnlyNavDirections navigates by action id alone and passes no arguments.
         */
        fun actionEnergyAboutYourHomeFragmentToNavGraphEnergyAddressSelector(): NavDirections =
                ActionOnlyNavDirections(R.id.action_energyAboutYourHomeFragment_to_nav_graph_energy_address_selector)
    }
}
