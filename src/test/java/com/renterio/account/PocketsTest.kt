package com.renterio.account

import com.renterio.account.domain.models.CreateAccount
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.transfer_impl.domain.model.Deposit
import com.renterio.transfer_impl.domain.model.InterPocketTransfer
import com.renterio.transfer_impl.domain.model.Withdrawal
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.first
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

    private suspend fun AccountRepository.pocketNames(): List<String?> {
        val listed = observeAccounts().first { it is Either.Right && it.value.isNotEmpty() } as Either.Right
        return listed.value.map { it.displayName }
    }

    @Test
    fun aNewPocketIsListedAfterwardsAndGoneOnceDeleted() = runBlocking {
        StubBackend.start()
        val accounts = GlobalContext.get().get<AccountRepository>()

        val created = accounts.createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🏖", "BLUE", "Holiday"))
        assertTrue(created is Either.Right)
        assertTrue("Holiday" in accounts.pocketNames())

        assertTrue(accounts.deleteAccount((created as Either.Right).value.id) is Either.Right)
        assertEquals(false, "Holiday" in accounts.pocketNames())
    }

    @Test
    fun moneyMovesIntoAndOutOfAPocketButNotBeyondWhatItHolds() = runBlocking {
        StubBackend.start()
        val koin = GlobalContext.get()
        val pocket = (koin.get<AccountRepository>().createAccount(CreateAccount(CreateAccount.DEFAULT_PURPOSE, "🚲", "GREEN", "Bike")) as Either.Right).value.id
        val transfers = koin.get<TransferRepository>()

        assertTrue(transfers.deposit(Deposit(amount = Amount(10.0), destination = pocket)) is Either.Right)
        assertTrue(transfers.transferBetweenPockets(InterPocketTransfer(Amount(40.0), "primary", pocket)) is Either.Right)
        assertTrue(transfers.withdraw(Withdrawal(amount = Amount(20.0), source = pocket)) is Either.Right)
        // 30 is left in the pocket: moving 31 back is refused, 30 goes through.
        assertTrue(transfers.transferBetweenPockets(InterPocketTransfer(Amount(31.0), pocket, "primary")) is Either.Left)
        assertTrue(transfers.transferBetweenPockets(InterPocketTransfer(Amount(30.0), pocket, "primary")) is Either.Right)
    }
}
