/*
 * Converts between a JSON object with the keys national_insurance_number, address, is_uk_resident
 * and is_not_us_citizen and a FundsAboutYouStepDetailsRaw. fromJson walks the object once and
 * hands each known key's value to a delegate adapter, taken from the Moshi instance at
 * construction. It builds the result only after the object is closed. Every property is required:
 * an explicit JSON null fails at its key, and an absent key fails after the loop. toJson writes
 * all four keys in one fixed order.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.renterio.user.data.remote.raw.AddressRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FundsAboutYouStepDetailsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FundsAboutYouStepDetailsRaw>() {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so
     * reordering these strings without reordering the when branches would put values into the
     * wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "national_insurance_number",
            "address",
            "is_uk_resident",
            "is_not_us_citizen",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nationalInsuranceNumber")

    private val addressRawJsonAdapter: JsonAdapter<AddressRaw> =
        moshi.adapter(AddressRaw::class.java, emptySet(), "address")

    /**
     * One adapter serves both is_uk_resident and is_not_us_citizen.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isUKResident")

    override fun fromJson(reader: JsonReader): FundsAboutYouStepDetailsRaw {
        reader.beginObject()

        // Each local stays null until its key is read, which is how a missing key is detected at
        // the end; if a key appears twice, the later value overwrites the earlier one.
        var nationalInsuranceNumber: String? = null
        var address: AddressRaw? = null
        var isUKResident: Boolean? = null
        var isNotUSCitizen: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nationalInsuranceNumber = stringAdapter.fromJson(reader)
                    if (nationalInsuranceNumber == null) {
                        throw Util.unexpectedNull(
                            "nationalInsuranceNumber",
                            "national_insurance_number",
                            reader,
                        )
                    }
                }
                1 -> {
                    address = addressRawJsonAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull("address", "address", reader)
                    }
                }
                2 -> {
                    isUKResident = booleanAdapter.fromJson(reader)
                    if (isUKResident == null) {
                        throw Util.unexpectedNull("isUKResident", "is_uk_resident", reader)
                    }
                }
                3 -> {
                    isNotUSCitizen = booleanAdapter.fromJson(reader)
                    if (isNotUSCitizen == null) {
                        throw Util.unexpectedNull("isNotUSCitizen", "is_not_us_citizen", reader)
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name in the reader, so the name must be
                    // skipped before its value, which is skipped whole even when it is a nested
                    // object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any key never seen leaves its local null, and the elvis fails with an error naming both
        // the Kotlin property and the JSON key.
        return FundsAboutYouStepDetailsRaw(
            nationalInsuranceNumber = nationalInsuranceNumber
                ?: throw Util.missingProperty("nationalInsuranceNumber", "national_insurance_number", reader),
            address = address
                ?: throw Util.missingProperty("address", "address", reader),
            isUKResident = isUKResident
                ?: throw Util.missingProperty("isUKResident", "is_uk_resident", reader),
            isNotUSCitizen = isNotUSCitizen
                ?: throw Util.missingProperty("isNotUSCitizen", "is_not_us_citizen", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FundsAboutYouStepDetailsRaw?,
    ) {
        // A null value is refused rather than written as JSON null, so callers that need null
        // output must wrap this adapter with nullSafe.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("national_insurance_number")
        stringAdapter.toJson(writer, value.nationalInsuranceNumber)
        writer.name("address")
        addressRawJsonAdapter.toJson(writer, value.address)
        writer.name("is_uk_resident")
        booleanAdapter.toJson(writer, value.isUKResident)
        writer.name("is_not_us_citizen")
        booleanAdapter.toJson(writer, value.isNotUSCitizen)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FundsAboutYouStepDetailsRaw)"
}
