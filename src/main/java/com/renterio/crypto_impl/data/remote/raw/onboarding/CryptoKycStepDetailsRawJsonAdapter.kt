/*
 * Reads and writes the KYC step details object, whose single kyc_verification member is optional.
 * Unlike the step adapters, nothing here throws for an absent or null flag: both leave
 * kycVerification as null.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CryptoKycStepDetailsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoKycStepDetailsRaw>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("kyc_verification")

    /**
     * The boxed Boolean type is requested so the adapter yields null for a JSON null instead of
     * failing.
     */
    private val kycVerificationAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "kyc_verification")

    override fun fromJson(reader: JsonReader): CryptoKycStepDetailsRaw {
        var kycVerification: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kycVerification = kycVerificationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CryptoKycStepDetailsRaw(kyc_verification = kycVerification)
    }

    override fun toJson(writer: JsonWriter, value: CryptoKycStepDetailsRaw?) {
        val raw = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("kyc_verification")
        // A null flag is written as a JSON null; whether its name is kept depends on the writer's
        // serializeNulls setting.
        kycVerificationAdapter.toJson(writer, raw.kyc_verification)
        writer.endObject()
    }

    /**
     * The capacity matches the output length: 21 for the prefix, 23 for the class name and 1 for
     * the closing parenthesis give 45.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CryptoKycStepDetailsRaw").append(")")
    }
}
