package com.renterio.pockets

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.Fragment
import com.renterio.account.domain.models.CreateAccount
import com.renterio.app.R
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.startSignedIn
import com.renterio.pockets.ui.conversion.getRewarded.GetRewardedFragment
import com.renterio.pockets.ui.conversion.selection.PocketsConversionSelectionFragment
import com.renterio.pockets.ui.conversion.success.PocketsConversionSuccessFragment
import com.renterio.pockets.ui.interest.InterestAccountInfoFragment
import com.renterio.pockets.ui.interest.InterestPartnerInfoFragment
import com.renterio.pockets.ui.interest.InterestTermsFragment
import com.renterio.pockets.ui.interest.InterestUpsellFragment
import com.renterio.pockets.ui.list.save.SaveFragment
import com.renterio.pockets.ui.list.save.SaveView.PocketListItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import statements.AccountRepository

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
        assertTrue("${shown()}: ${text(R.id.tv_markdown_content)}", text(R.id.tv_markdown_content).startsWith("Terms of the easy access free account"))
        shown()!!.requireView().findViewById<View>(R.id.pmb_accept_continue).performClick()
        settleUntil { shown() is InterestAccountInfoFragment }
        assertTrue(shown() is InterestAccountInfoFragment)
    }

    /**
     * The save tab's interest card tapped, with a Guitar pocket beside the primary one: gives the screen shown (the
     * get rewarded screen, once open), the card and the save tab's pockets.
     */
    private fun openTheConversionCardWithAGuitarPocket(): Triple<() -> Fragment?, PocketListItem.InterestCta, () -> List<PocketListItem>> {
        val (activity, host) = startSignedIn("interest", "interest_highest", "pocket_conversion_access", "savescreen_pocket_conversion_rollout")
        runBlocking { GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🎸", "GREEN", "Guitar")) }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun items() = (shown() as? SaveFragment)?.viewModel?.uiState?.value?.pockets?.items.orEmpty()
        activity.openTab(R.id.nav_graph_save) { items().any { it is PocketListItem.InterestCta } }
        val card = items().filterIsInstance<PocketListItem.InterestCta>().first()
        (shown() as SaveFragment).viewModel.uiState.value.pockets.onClick(card)
        settleUntil { shown() is GetRewardedFragment }
        return Triple(::shown, card, ::items)
    }

    @Test
    fun theSaveTabsConversionCardConvertsAChosenPocketIntoAnInterestPocket() {
        val (shown, card, items) = openTheConversionCardWithAGuitarPocket()

        // The card opens the get rewarded screen with the backend's rate, the pocket's emoji and the
        // house for the second pocket that the user lacks.
        var view = shown()!!.requireView()
        settleComposeUntil(view) { view.composeTexts().any { "${card.interestRate}%" in it } }
        assertTrue(view.composeTexts().toString(), card.interestRate.isNotEmpty() && view.composeTexts().containsAll(listOf("🎸", "🏡")))

        // Its OK opens the selection of the pockets to convert: the pocket chosen, Continue.
        view.clickComposeText("OK")
        settleUntil { shown() is PocketsConversionSelectionFragment }
        view = shown()!!.requireView()
        settleComposeUntil(view) { "Guitar" in view.composeTexts() }
        view.composeNodes().first { SemanticsProperties.ToggleableState in it.config }.click()
        settleComposeUntil(view) { view.composeNodes().any { SemanticsProperties.ToggleableState in it.config && it.config[SemanticsProperties.ToggleableState] == ToggleableState.On } }
        view.clickComposeText("Continue")

        // The interest account's information for the pocket, its terms, and accepting them converts it.
        settleUntil { (shown() as? InterestAccountInfoFragment)?.view?.findViewById<View>(R.id.mb_continue)?.hasOnClickListeners() == true }
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is InterestTermsFragment && shown()!!.requireView().findViewById<TextView>(R.id.tv_markdown_content).text.isNotEmpty() }
        val accept = shown()!!.requireView().findViewById<View>(R.id.pmb_accept_continue)
        accept.performClick()
        // The button shows its progress (and takes no second tap) while the conversion runs.
        assertFalse(accept.isEnabled)
        settleUntil { shown() is PocketsConversionSuccessFragment }
        view = shown()!!.requireView()
        settleComposeUntil(view) { "Done" in view.composeTexts() }

        // Done (the button, below the timeline's first step, also "Done") goes back to the save tab,
        // where the pocket is now an interest pocket showing its rate.
        view.composeNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Done" } }.click()
        fun guitar() = items().filterIsInstance<PocketListItem.Customizable>().firstOrNull { it.title == "Guitar" }
        settleUntil { guitar()?.subtitle != null }
        assertEquals(R.string.splitter_interestLabel, guitar()?.subtitle?.text)
    }

    @Test
    fun aPocketTappedTwiceBeforeTheSelectionRedrawsIsLeftUnchosen() {
        val (shown) = openTheConversionCardWithAGuitarPocket()
        var view = shown()!!.requireView()
        settleComposeUntil(view) { "OK" in view.composeTexts() }
        view.clickComposeText("OK")
        settleUntil { shown() is PocketsConversionSelectionFragment }
        view = shown()!!.requireView()
        settleComposeUntil(view) { "Guitar" in view.composeTexts() }
        // Both taps land on the row as first drawn: the second takes the first back.
        val box = view.composeNodes().first { SemanticsProperties.ToggleableState in it.config }
        box.click()
        box.click()
        settleComposeUntil(view) { true }
        assertFalse(view.composeNodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On })
    }
}
