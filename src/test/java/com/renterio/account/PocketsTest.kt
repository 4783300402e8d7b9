package com.renterio.account

import com.renterio.account.domain.models.CreateAccount
import com.renterio.app.stopApp
import com.renterio.core.Either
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
}
