package com.renterio.pockets

import androidx.navigation.fragment.NavHostFragment
import com.renterio.account.domain.models.CreateAccount
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.openTab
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
        assertTrue(created is Either.Right)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var items: List<PocketListItem> = emptyList()
        fun listed() = items.any { it is PocketListItem.Customizable && it.title == "Holiday" } && items.any { it is PocketListItem.Primary }
        activity.openTab(R.id.nav_graph_save) {
            val save = host.childFragmentManager.primaryNavigationFragment as? SaveFragment
            items = save?.viewModel?.uiState?.value?.pockets?.items.orEmpty()
            listed()
        }
        assertTrue("the save tab does not list the pocket: $items", listed())
    }
}
