/*
 * Checks OnBoardingStepRawMapper's JSON in both directions. An about-you step mapped to its raw
 * form and written with Moshi must carry the backend's snake_case keys. A national identifier step
 * read from backend JSON must keep its options, its expiry and its can_concat flag.
 */
package com.renterio.investments

import com.renterio.investments.onBoarding.data.entity.step.AboutYouStepRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalIdentifierStepRaw
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStepDetails
import com.renterio.investments.onBoarding.domain.model.step.Address
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.squareup.moshi.Moshi
import onboarding.raw.OnBoardingStepRawMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The steps as the backend reads and writes them (OnBoardingStepRawMapper and the steps' raw forms). */
class OnBoardingStepRawMapperTest {
    /**
     * One Moshi with nothing registered, shared by both tests; each test builds its adapter for
     * the raw class it handles.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun aboutYouGoesOutUnderTheBackendsNames() {
        val step = AboutYouStep(AboutYouStepDetails(Address("1 Road", null, null, "GB", "Leeds", "LS1 1AA"), "1990-01-01"), "about_you_v3")
        // toRaw's result is cast to AboutYouStepRaw, so the test fails with a ClassCastException
        // if the mapper gives another raw type for this step.
        val json = moshi.adapter(AboutYouStepRaw::class.java).toJson(OnBoardingStepRawMapper().toRaw(step) as AboutYouStepRaw)
        // Substring checks make the test independent of key order; the three checks are joined
        // with &&, so a failure does not say which key is missing.
        assertEquals(true, json.contains("\"postal_code\":\"LS1 1AA\"") && json.contains("\"date_of_birth\":\"1990-01-01\"") && json.contains("\"step\":\"about_you_v3\""))
    }

    @Test
    fun aNationalIdentifiersOptionsAndAnswerComeInWithTheirExpiry() {
        val json = """{"step":"national_identifier","options":{"identifiers":[{"label":"Passport","can_expire":true,"expiration_date":null,"value":null}]},"details":{"identifier":{"label":"Passport","can_expire":true,"expiration_date":"2030-01-01","value":"X1"},"can_concat":true}}"""
        // fromJson may return null, hence the !!; getStep turns the raw form into the domain step,
        // which is then cast to the national identifier type.
        val step = moshi.adapter(NationalIdentifierStepRaw::class.java).fromJson(json)!!.getStep() as NationalIdentifierStep
        assertEquals(true, step.options.identifiers.single().canExpire)
        assertEquals("2030-01-01", step.details.identifier?.expirationDate)
        assertEquals(true, step.details.canConcat)
    }
}
