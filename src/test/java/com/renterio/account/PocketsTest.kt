/*
 * Runs pocket scenarios on the whole app under Robolectric against the stub backend. One test
 * creates a pocket, waits for it in the Save tab, then drives its delete screens back to the list;
 * another moves money through TransferRepository and checks a pocket cannot give more than it
 * holds. The last two check account conversion and goal completion without screens. stopApp after
 * each test keeps pockets and balances from leaking into the next.
 */
package com.renterio.account

import com.renterio.account.data.remote.raw.AccountRaw
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.models.Goal
import app.pockets.nav.PocketDirections
import com.renterio.app.R
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.pockets.ui.delete.DeleteAccountConfirmationFragment
import com.renterio.pockets.ui.delete.DeleteAccountFragment
import com.renterio.pockets.ui.list.fromAccount
import com.renterio.pockets.ui.list.save.SaveFragment
import com.renterio.pockets.ui.list.save.SaveView.PocketListItem
import com.renterio.transfer_impl.domain.model.Deposit
import com.renterio.transfer_impl.domain.model.InterPocketTransfer
import com.renterio.transfer_impl.domain.model.Withdrawal
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import statements.AccountRepository
import transfer.api.TransferRepository
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class PocketsTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aNewPocketIsListedAfterwardsAndGoneOnceDeletedOnItsScreen() {
        val (activity, host) = startSignedIn()
        // The pocket is created through the repository, not the screens; the cast to Either.Right
        // throws ClassCastException at once if the backend refuses it.
        val account = runBlocking { (GlobalContext.get().get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🏖", "BLUE", "Holiday")) as Either.Right).value }
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // While another fragment is shown or the state has not loaded, this gives an empty list
        // instead of throwing, so the waits can poll it.
        fun titles() = (shown() as? SaveFragment)?.viewModel?.uiState?.value?.pockets?.items.orEmpty().filterIsInstance<PocketListItem.Customizable>().map { it.title }
        activity.openTab(R.id.nav_graph_save) { "Holiday" in titles() }
        assertTrue("Holiday" in titles())

        // The pocket's delete screen: the card swiped past the laser deletes it, Done goes back.
        host.navController.navigate(PocketDirections.GlobalActionToDeleteAccount(account.fromAccount(emptyList())))
        // settleUntil returns without failing after about 15 s, so the cast on the next line is
        // what fails if this screen never appears.
        settleUntil { shown() is DeleteAccountFragment }
        (shown() as DeleteAccountFragment).viewModel.cardPassedLaser()
        settleUntil { (shown() as? DeleteAccountConfirmationFragment)?.viewModel?.featuresEnabled != null }
        (shown() as DeleteAccountConfirmationFragment).doneButton.performClick()
        settleUntil { shown() is SaveFragment && "Holiday" !in titles() }
        assertEquals(false, "Holiday" in titles())
    }

    @Test
    fun moneyMovesIntoAndOutOfAPocketButNotBeyondWhatItHolds() = runBlocking {
        StubBackend.start()
        val koin = GlobalContext.get()
        val pocket = (koin.get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🚲", "GREEN", "Bike")) as Either.Right).value.id
        val transfers = koin.get<TransferRepository>()

        // The pocket goes from 0 to 10 after the deposit, to 50 once 40 comes from the primary
        // pocket, and to 30 after the withdrawal of 20.
        assertTrue(transfers.deposit(Deposit(amount = Amount(10.0), destination = pocket)) is Either.Right)
        assertTrue(transfers.transferBetweenPockets(InterPocketTransfer(Amount(40.0), "primary", pocket)) is Either.Right)
        assertTrue(transfers.withdraw(Withdrawal(amount = Amount(20.0), source = pocket)) is Either.Right)
        // 30 is left in the pocket: moving 31 back is refused, 30 goes through.
        assertTrue(transfers.transferBetweenPockets(InterPocketTransfer(Amount(31.0), pocket, "primary")) is Either.Left)
        // Moving the whole balance is allowed, so the limit is inclusive; the refused 31 left the
        // balance at 30.
        assertTrue(transfers.transferBetweenPockets(InterPocketTransfer(Amount(30.0), pocket, "primary")) is Either.Right)
    }

    @Test
    fun anAccountAnsweredWithoutItsCreationDateIsStillConverted() {
        // No created_at: the adapter leaves the "" default.
        val account = AccountRaw(availableBalance = AmountRaw("10.00", "GBP")).toAccount()
        // The missing date becomes today, so this holds unless midnight passes between the
        // conversion and the assertion.
        assertEquals(LocalDate.now(), account.createdAt)
    }

    @Test
    fun aPocketWhoseFutureBalanceEqualsItsGoalHasCompletedIt() {
        // Future balance and goal are both 100, the boundary case: equal, not above, already
        // counts as completed.
        val pocket = Account(id = "pocket", createdAt = LocalDate.now(), availableBalance = Amount(100.0), futureAvailableBalance = Amount(100.0), goal = Goal(Amount(100.0)))
        assertTrue(pocket.hasGoalCompleted())
    }
}
