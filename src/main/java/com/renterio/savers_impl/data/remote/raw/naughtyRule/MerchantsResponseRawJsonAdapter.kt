/*
 * Converts MerchantsResponseRaw to and from JSON by passing the single merchants array to a List
 * of MerchantRaw adapter from Moshi, which handles each element. Other keys are skipped. The
 * object is valid only if merchants is present and not null.
 */
package com.renterio.savers_impl.data.remote.raw.naughtyRule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MerchantsResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantsResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("merchants")

    /**
     * Built with Types.newParameterizedType so that Moshi resolves an adapter for
     * List<MerchantRaw> rather than for a raw List.
     */
    private val _merchantRawListAdapter: JsonAdapter<List<MerchantRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            MerchantRaw::class.java), emptySet(), "merchants")

    public override fun fromJson(reader: JsonReader): MerchantsResponseRaw? {
        var merchants: List<MerchantRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array gives an empty list and passes; only null fails here.
                    merchants = this._merchantRawListAdapter.fromJson(reader)
                    if (merchants == null) {
                        throw Util.unexpectedNull("merchants", "merchants", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {} the loop never sets merchants, so this throws missingProperty for merchants.
        val _tmpMerchants: List<MerchantRaw> = merchants ?: throw Util.missingProperty("merchants", "merchants", reader)
        return MerchantsResponseRaw(_tmpMerchants)
    }

    public override fun toJson(writer: JsonWriter, `value`: MerchantsResponseRaw?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchants")
        this._merchantRawListAdapter.toJson(writer, `value`.merchants)
        writer.endObject()
    }

    /**
     * 42 is the result length: 21 for the prefix, 20 for the name and 1 for the bracket.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("MerchantsResponseRaw")
        append(')')
    }
}
