/*
 * Drives the MandateRepository from Koin directly against the app's backend, with no UI. The
 * user's saved limits become the preview's defaults. A refused create keeps them in place, and a
 * successful create puts the default of 250 back. The mandate is then authorised through the
 * backend, read back and cancelled twice.
 */
package com.renterio.vrp_impl

import com.renterio.app.http
import com.renterio.app.linkABank
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.vrp_impl.domain.model.MandateToCreate
import com.renterio.vrp_impl.domain.model.Status
import com.renterio.vrp_impl.domain.model.UserSelectedLimits
import kotlinx.coroutines.runBlocking
import mandate.api.MandateRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VrpMandateRepositoryTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theUsersLimitsOutliveAFailedCreateAndTheMandateIsAuthorisedListedAndCancelled() = runBlocking {
        startSignedIn()
        linkABank()
        val repository = GlobalContext.get().get<MandateRepository>()
        // This is a plain local function, so it needs its own runBlocking; the cast throws if the
        // preview comes back as Left.
        fun preview() = runBlocking { (repository.previewMandate() as Either.Right).value }
        assertEquals("Northfield Building Society", preview().remitter.name)
        assertEquals(250.0, preview().singlePaymentLimit.default, 0.0)

        repository.saveLimits(UserSelectedLimits(monthly = 2000.0, transaction = 5000.0))
        // The mandate copies the preview's limits, here 5000 per transfer against a monthly 2000,
        // and the next line shows that the create is refused.
        val tooHigh = preview().run { MandateToCreate(singlePaymentLimit, monthlyTotalPaymentLimit) }
        assertTrue(repository.createMandate(tooHigh) is Either.Left)
        // After the failed create, the saved 5000 is still the preview's default.
        assertEquals(5000.0, preview().singlePaymentLimit.default, 0.0)

        repository.saveLimits(UserSelectedLimits(monthly = 2000.0, transaction = 100.0))
        val created = (repository.createMandate(preview().run { MandateToCreate(singlePaymentLimit, monthlyTotalPaymentLimit) }) as Either.Right).value
        // After the successful create, the preview shows the default of 250 again, not the saved
        // 100.
        assertEquals(250.0, preview().singlePaymentLimit.default, 0.0)
        val pending = (repository.fetchMandateDetails(created.id) as Either.Right).value
        assertEquals(Status.PENDING, pending.status)
        assertEquals(100.0, pending.singlePaymentLimit, 0.0)

        // The user authorises the mandate at the bank; the funding source lists it.
        http("GET", "/v1/vrp_mandate/${created.solnoZaId}/authorise")
        assertEquals(Status.AUTHORIZED, (repository.fetchMandateDetails(created.id) as Either.Right).value.status)
        // The mandate's id appears in quotes in the funding source's JSON.
        assertTrue(http("GET", "/v2/funding_source").contains("\"${created.id}\""))

        assertTrue(repository.cancelMandate(created.id) is Either.Right)
        assertEquals(Status.CANCELLED, (repository.fetchMandateDetails(created.id) as Either.Right).value.status)
        // Cancelling a mandate that is already cancelled returns Left.
        assertTrue(repository.cancelMandate(created.id) is Either.Left)
    }
}
