/*
 * Maps BalanceRaw to and from a JSON object holding two AmountRaw values under the keys current
 * and future. fromJson fills nullable locals by key index and skips unknown keys. It then requires
 * both amounts before constructing the value. toJson writes current, then future.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BalanceRawJsonAdapter(moshi: Moshi) : JsonAdapter<BalanceRaw>() {
    private final val options: JsonReader.Options = JsonReader.Options.of("current", "future")
    /**
     * One AmountRaw adapter is used for both fields; "current" only labels errors raised while
     * looking up the adapter.
     */
    private final val amountRawAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "current")

    public override fun fromJson(reader: JsonReader): BalanceRaw {
        var current: AmountRaw? = null
        var future: AmountRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    current = this.amountRawAdapter.fromJson(reader)
                    // An explicit null for current throws even if future is valid.
                    if (current == null) {
                        throw `Util`.unexpectedNull("current", "current", reader)
                    }
                }
                1 -> {
                    future = this.amountRawAdapter.fromJson(reader)
                    if (future == null) {
                        throw `Util`.unexpectedNull("future", "future", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are dropped with their values; an extra "x":1 alongside both
                    // amounts parses as if x were absent.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are absent, only current is named, because it is checked first.
        if (current == null) {
            throw `Util`.missingProperty("current", "current", reader)
        } else if (future == null) {
            throw `Util`.missingProperty("future", "future", reader)
        } else {
            return BalanceRaw(current, future)
        }
    }

    public override fun toJson(writer: JsonWriter, value: BalanceRaw?) {
        // A null balance throws here; nullSafe() is needed to write null.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("current")
            this.amountRawAdapter.toJson(writer, value.current)
            writer.name("future")
            this.amountRawAdapter.toJson(writer, value.future)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(")
        sb.append("BalanceRaw")
        sb.append(')')
        return sb.toString()
    }
}
