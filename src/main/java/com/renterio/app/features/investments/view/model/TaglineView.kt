/*
 * Maps each fund Tagline to the string resource that labels it, through a stateless object with
 * one lookup function.
 */
package com.renterio.app.features.investments.view.model

import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.features.investments.models.Tagline

object TaglineView {
    /**
     * Called with no argument, the default UNKNOWN gives the unavailable label, and the annotation
     * marks the returned Int as a string resource id.
     */
    @StringRes
    fun getTagLineResourceId(tagline: Tagline = Tagline.UNKNOWN): Int {
        // With no else branch, the compiler requires this when to cover every Tagline case, so a
        // new Tagline value needs its own branch before this builds.
        return when(tagline) {
            Tagline.CONSERVATIVE -> R.string.exploreMyFunds_conservativeKey
            Tagline.BALANCED -> R.string.exploreMyFunds_balancedKey
            Tagline.GROWTH -> R.string.exploreMyFunds_growthKey
            Tagline.UNKNOWN -> R.string.exploreMyFunds_unavailableKey
            Tagline.ETHICAL -> R.string.exploreMyFunds_ethicalKey
            Tagline.GROWTH_ETHICAL -> R.string.exploreMyFunds_growthEthicalKey
            Tagline.BALANCED_ETHICAL -> R.string.exploreMyFunds_balancedEthicalKey
            Tagline.EMERGING -> R.string.exploreMyFunds_emergingKey
            Tagline.TECH -> R.string.exploreMyFunds_techKey
            Tagline.SAP -> R.string.exploreMyFunds_sapKey
            Tagline.FTSE100 -> R.string.exploreMyFunds_ftse100Key
            Tagline.FTSE500 -> R.string.exploreMyFunds_ftse500Key
            Tagline.HEALTH -> R.string.exploreMyFunds_healthKey
        }
    }
}
