/*
 * Reads and writes the JSON object for an onboarding request with the keys account_type,
 * steps_variation and product_ids. Each value goes through an adapter obtained from the Moshi
 * instance at construction. fromJson accepts the keys in any order and records in a bit mask which
 * of the two optional keys appeared. It then picks either the plain constructor or a reflective
 * one that fills in defaults for absent keys. account_type is required on read, and toJson always
 * writes all three names.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnBoardingRequestRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnBoardingRequestRaw>() {
    /**
     * Key order matters: selectName returns 0, 1 or 2 by position in this list, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("account_type", "steps_variation", "product_ids")

    private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw> =
        moshi.adapter(OnBoardingAccountTypeRaw::class.java, emptySet(), "account_type")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "steps_variation")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "product_ids",
        )

    /**
     * Looked up by reflection on the first read that lacks an optional key, then reused; volatile
     * so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<OnBoardingRequestRaw>? = null

    override fun fromJson(reader: JsonReader): OnBoardingRequestRaw {
        var accountType: OnBoardingAccountTypeRaw? = null
        var stepsVariation: String? = null
        var productIds: List<String>? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their value, so extra fields in the
            // payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for account_type fails here, while a missing key fails
                // only after the whole object is read.
                0 -> accountType =
                    accountTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "account_type",
                            "account_type",
                            reader,
                        )

                1 -> {
                    stepsVariation = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    productIds = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // Starting from -1, steps_variation clears bit 1 and product_ids clears bit 2, so
        // 0xFFFFFFF9 means both were seen; with only product_ids, mask is 0xFFFFFFFB and the else
        // branch runs.
        return if (mask == 0xFFFFFFF9.toInt()) {
            OnBoardingRequestRaw(
                account_type = accountType
                    ?: throw Util.missingProperty("account_type", "account_type", reader),
                steps_variation = stepsVariation,
                product_ids = productIds,
            )
        } else {
            // The extra Int and marker parameters let this constructor substitute the declared
            // default for each parameter whose bit is still set in mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?:
                    OnBoardingRequestRaw::class.java.getDeclaredConstructor(
                        OnBoardingAccountTypeRaw::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            localConstructor.newInstance(
                accountType ?: throw Util.missingProperty("account_type", "account_type", reader),
                stepsVariation,
                productIds,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OnBoardingRequestRaw?,
    ) {
        // Null values are rejected here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_type")
        accountTypeAdapter.toJson(writer, value.account_type)
        writer.name("steps_variation")
        stringAdapter.toJson(writer, value.steps_variation)
        writer.name("product_ids")
        nullableListOfStringAdapter.toJson(writer, value.product_ids)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OnBoardingRequestRaw)"
}
