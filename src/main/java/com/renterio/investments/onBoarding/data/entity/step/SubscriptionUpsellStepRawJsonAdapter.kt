/*
 * Reads and writes SubscriptionUpsellStepRaw as a JSON object with the keys step, details and
 * account_type, handing each value to an adapter taken from Moshi at construction. fromJson reads
 * keys in any order into nullable locals and builds the data class only after endObject, so absent
 * keys can fall back to defaults. toJson writes the three properties in a fixed order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionUpsellStepRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionUpsellStepRaw>() {
    /**
     * selectName returns a position in this list, so 0, 1 and 2 in fromJson follow this order and
     * must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("step",
            "details", "account_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "step")

    private val detailsAdapter: JsonAdapter<Details> = moshi.adapter(Details::class.java,
            emptySet(), "details")

    private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw> =
            moshi.adapter(OnBoardingAccountTypeRaw::class.java, emptySet(), "account_type")

    override fun fromJson(reader: JsonReader): SubscriptionUpsellStepRaw {
        var step: String? = null
        var details: Details? = null
        var accountType: OnBoardingAccountTypeRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
                        "step", reader)

                // An explicit JSON null for details throws here, while an absent details key later
                // becomes Details(); a repeated key overwrites the earlier value.
                1 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "details", "details", reader)

                // account_type is nullable, so a null value is kept rather than rejected.
                2 -> accountType = accountTypeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // step is the only required key; for example {"details":{}} throws missingProperty for
        // step.
        return SubscriptionUpsellStepRaw(
                step = step ?: throw Util.missingProperty("step", "step", reader),
                details = details ?: Details(),
                account_type = accountType
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionUpsellStepRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("account_type")
        accountTypeAdapter.toJson(writer, value_.account_type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"SubscriptionUpsellStepRaw"})"
    }
}
