package com.renterio.pockets

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.renterio.app.R
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.startSignedIn
import com.renterio.pockets.ui.interest.InterestAccountInfoFragment
import com.renterio.pockets.ui.interest.InterestPartnerInfoFragment
import com.renterio.pockets.ui.interest.InterestTermsFragment
import com.renterio.pockets.ui.interest.InterestUpsellFragment
import com.renterio.pockets.ui.list.save.SaveFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterestUpsellTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun withoutAnInterestPocketTheSaveTabOffersTheBackendsInterestRate() {
        val (activity, host) = startSignedIn("interest_free")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_save) { (shown() as? SaveFragment)?.viewModel?.uiState?.value?.pockets?.items.orEmpty().isNotEmpty() }

        // What the save tab's create-pocket header runs.
        (shown() as SaveFragment).viewModel.dispatchNavigation()
        fun rate() = shown()?.view?.findViewById<TextView>(R.id.tv_rate)?.text?.toString().orEmpty()
        settleUntil { rate().isNotEmpty() }
        assertEquals(R.id.interestUpsellFragment, host.navController.currentDestination?.id)
        assertEquals("4.1%", rate())

        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { shown() is SaveFragment }
        assertTrue(shown() is SaveFragment)
    }

    @Test
    fun continuingFromTheUpsellShowsTheAccountInfoItsPartnerAndItsTerms() {
        val (activity, host) = startSignedIn("interest_free")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun text(id: Int) = shown()?.view?.findViewById<TextView>(id)?.text?.toString().orEmpty()
        host.navController.navigate(Uri.parse("moneyapp://moneyapp.example/_app/internal-links/interest-upsell?canNavigateToInterestTerms=true&canNavigateHome=false"))
        settleUntil { text(R.id.tv_rate).isNotEmpty() }

        (shown() as InterestUpsellFragment).binding.continueButton.performClick()
        settleUntil { text(R.id.tv_markdown_content).isNotEmpty() }
        assertTrue(shown() is InterestAccountInfoFragment)
        assertEquals("1.75%", text(R.id.tv_interest_rate))

        shown()!!.requireView().findViewById<TextView>(R.id.tv_interest_partner_chip).performClick()
        settleUntil { shown() is InterestPartnerInfoFragment }
        assertTrue(shown() is InterestPartnerInfoFragment)

        // Back on the account info, its Continue opens the terms of the account's interest type from
        // the backend; accepting them goes back.
        activity.onBackPressedDispatcher.onBackPressed()
        // The new view's Continue listens once the products' fetch, made again, has come back.
        settleUntil { (shown() as? InterestAccountInfoFragment)?.view?.findViewById<View>(R.id.mb_continue)?.hasOnClickListeners() == true }
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is InterestTermsFragment && text(R.id.tv_markdown_content).isNotEmpty() }
        assertTrue(text(R.id.tv_markdown_content).startsWith("Terms of the easy access free account"))
        shown()!!.requireView().findViewById<View>(R.id.pmb_accept_continue).performClick()
        settleUntil { shown() is InterestAccountInfoFragment }
        assertTrue(shown() is InterestAccountInfoFragment)
    }
}
