package com.renterio.account.data.remote.raw

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes InterestProductRaw. Unknown keys are skipped, and options order fixes the
 * branch indices below.
 */
class InterestProductRawJsonAdapter(moshi: Moshi) : JsonAdapter<InterestProductRaw>() {
    private val options: JsonReader.Options
    /**
     * Wrapper types let "not yet seen" be told apart from a parsed value.
     */
    private val userRateAdapter: JsonAdapter<Double?>
    private val noticeDaysAdapter: JsonAdapter<Int?>
    private val stringAdapter: JsonAdapter<String?>
    private val productNameAdapter: JsonAdapter<InterestTypeRaw?>
    override fun fromJson(reader: JsonReader): InterestProductRaw? {
        reader.beginObject()
        var userRate: Double? = null
        var noticeDays: Int? = null
        var displayName: String? = null
        var productName: InterestTypeRaw? = null
        var providerName: String? = null
        var lowestPlanName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a numeric or string field throws unexpectedNull. An absent field
                // throws missingProperty when the object is built.
                0 -> userRate = userRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_rate", "user_rate", reader)
                1 -> noticeDays = noticeDaysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notice_days", "notice_days", reader)
                2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name", "display_name", reader)
                // product_name is the only field that accepts JSON null or may be absent, and it
                // then stays null.
                3 -> productName = productNameAdapter.fromJson(reader)
                4 -> providerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider_name", "provider_name", reader)
                5 -> lowestPlanName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lowest_plan_name", "lowest_plan_name", reader)
            }
        }
        reader.endObject()
        // Every required property is checked only after endObject, so a missing field is reported
        // once the whole object has been read.
        return InterestProductRaw(
            user_rate = userRate ?: throw Util.missingProperty("user_rate", "user_rate", reader),
            notice_days = noticeDays ?: throw Util.missingProperty("notice_days", "notice_days", reader),
            display_name = displayName ?: throw Util.missingProperty("display_name", "display_name", reader),
            product_name = productName,
            provider_name = providerName ?: throw Util.missingProperty("provider_name", "provider_name", reader),
            lowest_plan_name = lowestPlanName ?: throw Util.missingProperty("lowest_plan_name", "lowest_plan_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InterestProductRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_rate")
        userRateAdapter.toJson(writer, value_.user_rate)
        writer.name("notice_days")
        noticeDaysAdapter.toJson(writer, value_.notice_days)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.display_name)
        writer.name("product_name")
        productNameAdapter.toJson(writer, value_.product_name)
        writer.name("provider_name")
        stringAdapter.toJson(writer, value_.provider_name)
        writer.name("lowest_plan_name")
        stringAdapter.toJson(writer, value_.lowest_plan_name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InterestProductRaw)"
    }

    init {
        options =
            JsonReader.Options.of("user_rate", "notice_days", "display_name", "product_name", "provider_name", "lowest_plan_name")
        // The adapters are built on primitive types because user_rate and notice_days are non-null
        // in the model.
        userRateAdapter = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "user_rate")
        noticeDaysAdapter = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "notice_days")
        // One string adapter serves display_name, provider_name and lowest_plan_name.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "display_name")
        productNameAdapter = moshi.adapter(InterestTypeRaw::class.java, emptySet(), "product_name")
    }
}
