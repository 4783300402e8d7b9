/*
 * Robolectric tests that drive the signed-in app against a stub backend and check what the Save
 * tab shows and where its header's actions lead. The first test creates a pocket through the
 * account repository from the Koin graph and builds MainActivity. It then polls the SaveFragment's
 * view-model state until both pockets are listed, and waits for the composed header balance. The
 * second test creates a pocket over HTTP, taps Brain, and comes back through the back stack. It
 * then scrolls the compose list until Create shows and taps it. Every test relies on tearDown to
 * stop the app.
 */
package com.renterio.pockets

import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import com.renterio.account.domain.models.CreateAccount
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.features.brain.view.fragment.BrainFragment
import com.renterio.app.features.savings.view.fragments.DefaultAccountsListFragment
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.openTab
import com.renterio.app.primaryBalance
import com.renterio.app.signIn
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.pockets.ui.list.save.SaveFragment
import com.renterio.pockets.ui.list.save.SaveView.PocketListItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import statements.AccountRepository
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SaveTabTest {

    /**
     * Runs after each test, so the next test starts its own stub backend and sign-in from a
     * stopped app.
     */
    @After
    fun tearDown() = stopApp()

    @Test
    fun theSaveTabListsANewPocketBesideThePrimaryOne() {
        StubBackend.start()
        val koin = GlobalContext.get()
        signIn()
        val created = runBlocking {
            koin.get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🏖", "BLUE", "Holiday"))
        }
        // A Left result fails here, before any activity is built.
        assertTrue(created is Either.Right)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var items: List<PocketListItem> = emptyList()
        // Reads the items captured by the latest poll; it is true only when a Customizable item
        // titled Holiday and a Primary item are both present.
        fun listed() = items.any { it is PocketListItem.Customizable && it.title == "Holiday" } && items.any { it is PocketListItem.Primary }
        activity.openTab(R.id.nav_graph_save) {
            val save = host.childFragmentManager.primaryNavigationFragment as? SaveFragment
            // Any missing step (another fragment shown, no state yet, no pockets) gives an empty
            // list, so the poll keeps waiting instead of throwing.
            items = save?.viewModel?.uiState?.value?.pockets?.items.orEmpty()
            listed()
        }
        assertTrue("the save tab does not list the pocket: $items", listed())

        // The header shows what the pockets hold: the primary pocket's balance, the new one being empty.
        val save = (host.childFragmentManager.primaryNavigationFragment as SaveFragment).requireView()
        // Uses the default locale: a balance of 1234.5 becomes "Available amount £1,234.50", with
        // grouping and two decimals.
        val available = "Available amount £%,.2f".format(primaryBalance())
        settleComposeUntil(save) { available in save.composeTexts() }
        assertTrue("the header does not show $available: ${save.composeTexts()}", available in save.composeTexts())
    }

    @Test
    fun theTabsBrainOpensTheBrainAndCreateOpensANewPocketsDefaultsForAUserWhoMayCreateAnInterestPocket() {
        // A user who may create a customisable interest pocket, with a pocket: the pockets' header offers Create.
        val (activity, host) = startSignedIn("interest_pro")
        http("POST", "/v3/accounts", """{"display_name":"Holiday","emoji":"H","colour":"orange","purpose":"holiday"}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Null while another destination is on top or its view is gone, so polls can test it
        // safely.
        fun save() = (shown() as? SaveFragment)?.view
        activity.openTab(R.id.nav_graph_save) { save() != null }
        settleComposeUntil(save()!!) { "Brain" in save()!!.composeTexts() }
        save()!!.clickComposeText("Brain")
        settleUntil { shown() is BrainFragment }
        assertTrue(shown() is BrainFragment)

        // After the pop, the save view is looked up again through save() rather than kept from
        // before.
        host.navController.popBackStack()
        settleUntil { save() != null }
        // The pockets' header lies below the screen: the list is scrolled to it.
        settleComposeUntil(save()!!) { save()!!.composeNodes().any { SemanticsActions.ScrollBy in it.config } }
        // Invokes the first scrollable node's ScrollBy with a 4000-pixel vertical offset, to bring
        // the header and its Create action into the composed texts.
        save()!!.composeNodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 4000f)
        settleComposeUntil(save()!!) { "Create" in save()!!.composeTexts() }
        save()!!.clickComposeText("Create")
        settleUntil { shown() is DefaultAccountsListFragment }
        assertTrue(shown() is DefaultAccountsListFragment)
    }
}
