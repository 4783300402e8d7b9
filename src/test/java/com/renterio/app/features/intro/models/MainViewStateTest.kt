/*
 * Unit test of toMainViewState: Home and Spend items become bottom menu items. The Spend badge,
 * keyed by the spend graph's id, is visible only while Spend is flagged as new.
 */
package com.renterio.app.features.intro.models

import com.renterio.app.features.intro.domain.model.NavigationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import spendnav.SpendNavIds

class MainViewStateTest {

    @Test
    fun theSpendTabIsBadgedOnlyWhileItIsNew() {
        val state = listOf(NavigationItem.Home, NavigationItem.Spend(isNewFeature = true)).toMainViewState()
        assertEquals(listOf(BottomMenuItem.Home(0), BottomMenuItem.Spend(4)), state.bottomMenuItems)
        assertEquals(SpendNavIds.nav_graph_spend, state.spendBadge!!.id)
        assertTrue(state.spendBadge!!.isVisible)

        assertFalse(listOf(NavigationItem.Spend(isNewFeature = false)).toMainViewState().spendBadge!!.isVisible)
        // The default list gives no badge at all.
        assertNull(NavigationItem.defaultList.toMainViewState().spendBadge)
    }
}
