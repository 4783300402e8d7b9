/*
 * Models the cash ISA about-you step in its wire form, a step label plus nested details, and turns
 * it into a domain step through getStep. The adapter reads the two keys in any order and hands
 * details to the details adapter. A null or missing value for either key throws. Writing emits
 * details first, then step.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import onboarding.step.OnBoardingStepProvider

/**
 * The cash ISA's about-you step (label cash_isa.v1.default.about_you), as FundsOnBoardingStepMapper
 * sends it: the funds about-you step's details with the user's name and date of birth in place of
 * the residency declarations. It reads back as a FundsAboutYouStep, which the about-you screen shows.
 */
@JsonClass(generateAdapter = true)
data class BriteRenAboutYouStepRaw(
    val details: BriteRenAboutYouStepDetailsRaw,
    val step: String,
) : OnBoardingStepProvider {
    /**
     * Copies the details field by field into a FundsAboutYouStep and converts the address with
     * toAddressResult. The step label passes through unchanged.
     */
    override fun getStep(): OnBoardingStep =
        FundsAboutYouStep(
            step = step,
            nationalInsuranceNumber = details.nationalInsuranceNumber,
            address = details.address.toAddressResult(),
            name = details.name,
            birthdate = details.birthdate,
        )
}

/** Reads and writes BriteRenAboutYouStepRaw ("details", "step"; both required). */
class BriteRenAboutYouStepRawJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRenAboutYouStepRaw>() {
    /**
     * Indexes 0 and 1 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details", "step")
    private val detailsAdapter: JsonAdapter<BriteRenAboutYouStepDetailsRaw> =
        moshi.adapter(BriteRenAboutYouStepDetailsRaw::class.java, emptySet(), "details")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "step")

    override fun fromJson(reader: JsonReader): BriteRenAboutYouStepRaw {
        var details: BriteRenAboutYouStepDetailsRaw? = null
        var step: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors inside the nested object are raised by the details adapter itself, at the
                // nested path.
                0 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                1 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                else -> {
                    // Keys other than details and step are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, only after the whole object has been read.
        return BriteRenAboutYouStepRaw(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenAboutYouStepRaw?) {
        // A null value is refused; wrap the adapter with nullSafe to write nulls.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.name("step")
        stringAdapter.toJson(writer, value.step)
        writer.endObject()
    }
}
