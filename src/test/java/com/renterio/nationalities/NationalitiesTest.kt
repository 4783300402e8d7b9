/*
 * Robolectric test of the nationality picker. It signs in and listens for the "key_nationality"
 * fragment result before opening the picker, so the handed-back Nationality is not missed. Then it
 * filters the list through the adapter's Filter, clicks the France row and checks that its code
 * comes back.
 */
package com.renterio.nationalities

import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import android.widget.TextView
import androidx.core.os.bundleOf
import com.renterio.app.R
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import com.renterio.nationalities.ui.NationalitiesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NationalitiesTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aSearchedNationalityIsPickedAndHandedBack() {
        val (activity, host) = startSignedIn()
        var picked: Nationality? = null
        // If the bundle holds no Nationality, the safe cast leaves picked null, and the wait below
        // never ends.
        host.childFragmentManager.setFragmentResultListener("key_nationality", activity) { _, result -> picked = result.getSerializable("nationality") as? Nationality }
        host.navController.navigate(R.id.nav_graph_nationalities, bundleOf("uiType" to NationalityPickerUiType.DEFAULT))
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? NationalitiesFragment
        fun texts() = screen()?.view?.texts().orEmpty()
        // Austria showing means the full list has loaded before filtering.
        settleUntil { texts().any { it.text == "Austria" } }

        (screen()!!.binding.rvNationalities.adapter as Filterable).filter.filter("Fra")
        // Filter results arrive asynchronously, so this waits for Austria to go and France to
        // appear.
        settleUntil { texts().none { it.text == "Austria" } && texts().any { it.text == "France" } }
        (texts().first { it.text == "France" }.parent as View).performClick()
        settleUntil { picked != null }
        assertEquals("FR", picked?.code)
    }
}
