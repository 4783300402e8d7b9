/*
 * Supplies one fragment per StockInstrumentTab to a ViewPager2, in enum declaration order, along
 * with the matching tab titles. The symbol goes to both tabs, the source goes only to the
 * overview, and the minimum height goes only to the activity tab.
 */
package app.stocks.instrument

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentActivityFragment
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentOverviewFragment
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentTab

internal class StockInstrumentPagerAdapter(
    private val symbol: String,
    private val source: String?,
    private val minimumHeight: () -> Int,
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Page positions index this array, so reordering the enum reorders the pages.
     */
    private val tabs = StockInstrumentTab.values()

    override fun getItemCount() = tabs.size

    /**
     * The title of the tab at [position], from its StockInstrumentTab's string resource.
     */
    fun getTabTitle(context: Context, position: Int): String = context.getString(tabs[position].tabNameResourceId)

    override fun createFragment(position: Int): Fragment {
        return when (tabs[position]) {
            StockInstrumentTab.OVERVIEW -> {
                StockInstrumentOverviewFragment().apply {
                    // A null source is stored as an empty string, and the keys here are camelCase,
                    // unlike the activity tab's keys.
                    arguments = bundleOf(
                        "stockSymbol" to symbol,
                        "source" to source.orEmpty(),
                    )
                }
            }
            StockInstrumentTab.ACTIVITY -> {
                StockInstrumentActivityFragment().apply {
                    // minimumHeight is invoked when the fragment is created, so each new activity
                    // fragment gets the height current at that moment.
                    arguments = bundleOf(
                        "stock_symbol" to symbol,
                        "minimum_height" to minimumHeight(),
                    )
                }
            }
        }
    }
}
