/*
 * Converts PocketFeedRaw to and from a JSON object with five snake_case keys through Moshi.
 * fromJson matches each name against options by index. It reads the four string fields through one
 * shared String adapter and params through a ParamsRaw adapter, clearing a bit in mask for each
 * string key it sees. Once the object closes, mask chooses between the plain constructor and a
 * reflected defaults constructor cached in constructorRef. toJson writes all five keys in a fixed
 * order.
 */
package com.renterio.pockets.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PocketFeedRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PocketFeedRaw>() {
    /**
     * The order of these names fixes the indexes that selectName returns, which the when branches
     * in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at",
        "completed_at",
        "params",
        "item_type",
        "settlement_estimate")

    /**
     * Shared by all four string keys, not only created_at.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "created_at")

    private val paramsAdapter: JsonAdapter<ParamsRaw> = moshi.adapter(ParamsRaw::class.java,
        emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<PocketFeedRaw>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("PocketFeedRaw").append(')')
        }

    override fun fromJson(reader: JsonReader): PocketFeedRaw {
        var createdAt: String? = null
        var completedAt: String? = null
        var params: ParamsRaw? = null
        var itemType: String? = null
        var settlementEstimate: String? = null
        // Starts with every bit set; bits 0, 1, 3 and 4 are cleared as their keys appear, and bit
        // 2 for params is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createdAt = stringAdapter.fromJson(reader)
                mask = mask and 1.inv()
                }
                1 -> {
                    completedAt = stringAdapter.fromJson(reader)
                mask = mask and 2.inv()
                }
                // An absent params is only caught after the loop, but an explicit JSON null throws
                // here at once.
                2 -> params = paramsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("params", "params", reader)
                3 -> {
                    itemType = stringAdapter.fromJson(reader)
                mask = mask and 8.inv()
                }
                4 -> {
                    settlementEstimate = stringAdapter.fromJson(reader)
                mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -28 is -1 with bits 0, 1, 3 and 4 cleared, so this branch runs only when all four string
        // keys were present; a missing params throws in either branch.
        if (mask == -28) {
            return PocketFeedRaw(
                created_at = createdAt,
                    completed_at = completedAt,
                    params = params ?: throw Util.missingProperty("params", "params", reader
                    ),
                    item_type = itemType,
                    settlement_estimate = settlementEstimate)
        } else {
            // Example: JSON with only params and created_at leaves mask at -2, so this constructor
            // receives -2 and the bits still set mark parameters to fill from their defaults.
            val localConstructor = this.constructorRef ?: PocketFeedRaw::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, ParamsRaw::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    createdAt,
                    completedAt,
                    params ?: throw Util.missingProperty("params", "params", reader),
                    itemType,
                    settlementEstimate,
                    mask,
                    null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: PocketFeedRaw?
    ) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value.created_at)

        writer.name("completed_at")
        stringAdapter.toJson(writer, value.completed_at)

        writer.name("params")
        paramsAdapter.toJson(writer, value.params)

        writer.name("item_type")
        stringAdapter.toJson(writer, value.item_type)

        writer.name("settlement_estimate")
        stringAdapter.toJson(writer, value.settlement_estimate)

        writer.endObject()
    }
}
