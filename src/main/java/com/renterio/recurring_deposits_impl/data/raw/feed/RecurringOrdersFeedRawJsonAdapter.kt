/*
 * Converts between a JSON object with keys "data" and "pagination" and RecurringOrdersFeedRaw,
 * handing each value to an adapter obtained from Moshi when this adapter is constructed. fromJson
 * accepts the keys in any order and skips unknown keys. Both keys must be present and non-null, or
 * reading fails. toJson always writes both keys in a fixed order.
 */
package com.renterio.recurring_deposits_impl.data.raw.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RecurringOrdersFeedRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecurringOrdersFeedRaw>() {
    /**
     * The order of the keys here fixes the indexes used in fromJson: 0 is "data" and 1 is
     * "pagination", so reordering them means changing the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "pagination")

    /**
     * The last argument, "items", is the property name that appears in error messages, while the
     * JSON key it reads is "data".
     */
    private val itemsAdapter: JsonAdapter<List<GroupedRecurringOrdersFeedItemsRaw>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GroupedRecurringOrdersFeedItemsRaw::class.java,
            ),
            emptySet(),
            "items",
        )

    private val paginationAdapter: JsonAdapter<SolsaTiaFeedPaginationRaw> =
        moshi.adapter<SolsaTiaFeedPaginationRaw>(
            SolsaTiaFeedPaginationRaw::class.java,
            emptySet(),
            "pagination",
        )

    override fun fromJson(reader: JsonReader): RecurringOrdersFeedRaw {
        var items: List<GroupedRecurringOrdersFeedItemsRaw>? = null
        var pagination: SolsaTiaFeedPaginationRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so an extra key is skipped along
            // with its whole value instead of causing an error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for "data" throws at once, naming property "items" and
                // JSON key "data".
                0 ->
                    items =
                        itemsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "items",
                                "data",
                                reader
                            )
                1 ->
                    pagination =
                        paginationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "pagination",
                                "pagination",
                                reader
                            )
            }
        }
        // The loop ends after the object's last key, and endObject then consumes the closing brace
        // so that the caller's reader is positioned correctly.
        reader.endObject()

        // A key that never appeared leaves its local null, which becomes a missing-property error;
        // if a key appears twice, the last value read wins.
        return RecurringOrdersFeedRaw(
            items = items ?: throw Util.missingProperty("items", "data", reader),
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need nulls wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RecurringOrdersFeedRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output order is always data, then pagination, whatever order the input had.
        writer.beginObject()
        writer.name("data")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RecurringOrdersFeedRaw")
        append(')')
    }
}
