/*
 * Supplies the pages of a tabbed price-alerts screen, one per PriceAlertsTab entry in the enum's
 * order. Each position maps to a new fragment and a title. The asset name passed in titles the
 * asset tab, and the hosting fragment resolves the other tab's title.
 */
package app.pricealerts.ui

import androidx.fragment.app.Fragment
import com.renterio.investments.pricealerts.alerts.ui.fragment.AllPriceAlertsOverviewFragment
import com.renterio.investments.pricealerts.alerts.ui.fragment.SymbolPriceAlertsOverviewFragment
import com.renterio.investments.pricealerts.alerts.ui.model.PriceAlertsTab
import pager.FragmentStateAdapterBase
import com.renterio.app.R

class PriceAlertsPagerAdapter(private val assetName: String, private val fragment: Fragment) :
    FragmentStateAdapterBase(fragment) {

    /**
     * Built once, so getItemCount, createFragment and getPageTitle all map positions to the same
     * tabs.
     */
    private val tabs = PriceAlertsTab.entries.toTypedArray()

    override fun getItemCount(): Int = tabs.size

    /**
     * The when has no else branch, so adding a tab entry will not compile until it is mapped here
     * and in getPageTitle.
     */
    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        PriceAlertsTab.ASSET -> SymbolPriceAlertsOverviewFragment()
        PriceAlertsTab.ALL -> AllPriceAlertsOverviewFragment()
    }

    /** The asset's tab is named after it, the other holds all the user's alerts. */
    override fun getPageTitle(position: Int): CharSequence = when (tabs[position]) {
        PriceAlertsTab.ASSET -> assetName
        // Resolved through the fragment, which must be attached to a context when titles are
        // requested.
        PriceAlertsTab.ALL -> fragment.getString(R.string.allKey)
    }
}
