/*
 * Converts PendingTransactionRaw to and from a JSON object of four snake_case string keys, all
 * handled by one shared String adapter. fromJson accepts JSON null for any field and tracks in a
 * bitmask which keys arrived. It then picks the direct constructor or the cached reflective
 * defaults constructor. toJson writes all four keys in a fixed order.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PendingTransactionRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<PendingTransactionRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at",
        "item_type",
        "id",
        "settlement_estimate"
    )

    /**
     * One adapter serves all four fields, since each is a String; the "created_at" argument only
     * labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "created_at")

    @Volatile
    private var constructorRef: Constructor<PendingTransactionRaw>? = null

    override fun fromJson(reader: JsonReader): PendingTransactionRaw {
        var createdAt: String? = null
        var itemType: String? = null
        var id: String? = null
        var settlementEstimate: String? = null
        // Bits 0 to 3 follow the options order: created_at, item_type, id, settlement_estimate.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check, so a JSON null is stored as null and still clears
                    // the bit, which means it counts as present.
                    createdAt = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    itemType = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    settlementEstimate = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -16 is binary ...11110000, meaning all four keys were seen. Example: a body with only id
        // clears bit 2, giving mask -5 and the reflective path.
        return if (mask == -16) {
            // All params present
            PendingTransactionRaw(
                created_at = createdAt,
                item_type = itemType,
                id = id,
                settlement_estimate = settlementEstimate
            )
        } else {
            // Some params have defaults - use mask-based reflection
            val constructor = constructorRef ?: PendingTransactionRaw::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Every default is null, so a missing key ends up null just as an explicit JSON null
            // does.
            constructor.newInstance(createdAt, itemType, id, settlementEstimate, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PendingTransactionRaw?) {
        // A null object is refused here, while individual null fields are still passed on to the
        // string adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)
        writer.name("item_type")
        stringAdapter.toJson(writer, value.item_type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("settlement_estimate")
        stringAdapter.toJson(writer, value.settlement_estimate)
        writer.endObject()
    }

    /**
     * Capacity 43 = 21 + 21 + 1 characters appended.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PendingTransactionRaw").append(')')
    }
}
