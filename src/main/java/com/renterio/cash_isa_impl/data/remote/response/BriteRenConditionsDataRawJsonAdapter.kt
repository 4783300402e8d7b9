/*
 * Parses the conditions object holding product, limits, estimate date and user, and writes it back
 * in that key order. Each key has its own adapter, fetched from Moshi when this adapter is built.
 * The loop fills nullable locals as keys arrive and ignores unknown keys. The constructor call
 * after endObject rejects any key that never appeared, and a repeated key keeps its last value.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps BriteRenConditionsDataRaw to a JSON object. Product, limits and user are read by adapters
 * taken from the Moshi instance, so their own rules apply inside this object.
 */
internal class BriteRenConditionsDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRenConditionsDataRaw>() {
    /**
     * Indexes 0 to 3 follow this order, so adding or moving a name here must be matched in the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "limits",
            "estimate_date", "user")
    private val productAdapter: JsonAdapter<BriteRenProductRaw> =
            moshi.adapter<BriteRenProductRaw>(BriteRenProductRaw::class.java, emptySet(), "product")
    private val limitsAdapter: JsonAdapter<BriteRenLimitsRaw> =
            moshi.adapter<BriteRenLimitsRaw>(BriteRenLimitsRaw::class.java, emptySet(), "limits")
    /**
     * The date is kept as plain text; no format is checked here, so any JSON string is accepted.
     */
    private val estimateDateAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "estimateDate")
    private val userAdapter: JsonAdapter<BriteRenUserRaw> =
            moshi.adapter<BriteRenUserRaw>(BriteRenUserRaw::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): BriteRenConditionsDataRaw {
        var product: BriteRenProductRaw? = null
        var limits: BriteRenLimitsRaw? = null
        var estimateDate: String? = null
        var user: BriteRenUserRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched as they come, so an input that puts user before product still fills
            // both slots.
            when (reader.selectName(this.options)) {
                0 -> product = this.productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
                        "product", reader)

                1 -> limits = this.limitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limits", "limits",
                        reader)

                // An explicit estimate_date of null fails here with a JsonDataException naming
                // both the property and the JSON key, while a missing key fails only after the
                // loop.
                2 -> estimateDate = this.estimateDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("estimateDate", "estimate_date", reader)

                3 -> user = this.userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run in the order the arguments are written, so if several keys
        // are absent the error names product first, then limits, estimateDate and user.
        return BriteRenConditionsDataRaw(product = product ?: throw Util.missingProperty("product", "product", reader),
                limits = limits ?: throw Util.missingProperty("limits", "limits", reader), estimateDate =
                estimateDate ?: throw Util.missingProperty("estimateDate", "estimate_date", reader), user =
                user ?: throw Util.missingProperty("user", "user", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenConditionsDataRaw?) {
        // A null value throws at once; callers that may pass null must use nullSafe() on this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("product")
            this.productAdapter.toJson(writer, value_.product)
            writer.name("limits")
            this.limitsAdapter.toJson(writer, value_.limits)
            writer.name("estimate_date")
            this.estimateDateAdapter.toJson(writer, value_.estimateDate)
            writer.name("user")
            this.userAdapter.toJson(writer, value_.user)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(46) { append("GeneratedJsonAdapter(BriteRenConditionsDataRaw)") }
    }
}
