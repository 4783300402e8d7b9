/*
 * Converts AutomationDescription to and from JSON with Moshi. Each field goes through an adapter
 * that is looked up once, when the adapter is constructed. fromJson reads the object's names in
 * any order into nullable locals and skips names it does not know. It builds the value only after
 * the object closes, and it fails if a required field is missing or null. toJson writes all six
 * fields in a fixed order and includes total even when it is null.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutomationDescriptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutomationDescription>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "order", "enabled", "types", "total")

    /**
     * Shared by title and subtitle; the last argument names the field in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "order")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    private val listOfAutomationItemAdapter: JsonAdapter<List<AutomationItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, AutomationItem::class.java), emptySet(), "types")

    /**
     * Its result is not null-checked, so an explicit JSON null for total is kept as null.
     */
    private val nullableTotalSavedAdapter: JsonAdapter<TotalSaved?> = moshi.adapter(TotalSaved::class.java, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(AutomationDescription)"

    override fun fromJson(reader: JsonReader): AutomationDescription {
        reader.beginObject()

        var title: String? = null
        var subtitle: String? = null
        var order: Int? = null
        var enabled: Boolean? = null
        var types: List<AutomationItem>? = null
        var total: TotalSaved? = null

        // If a name appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 ->
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                2 ->
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                3 ->
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                4 ->
                    types = listOfAutomationItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types", reader)
                5 -> total = nullableTotalSavedAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field except total throws missingProperty when absent; an absent total becomes
        // null, the same as an explicit null.
        return AutomationDescription(
            title =
                title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
            subtitle =
                subtitle ?: throw Util.missingProperty(
                    "subtitle",
                    "subtitle",
                    reader,
                ),
            order =
                order ?: throw Util.missingProperty(
                    "order",
                    "order",
                    reader,
                ),
            enabled =
                enabled ?: throw Util.missingProperty(
                    "enabled",
                    "enabled",
                    reader,
                ),
            types =
                types ?: throw Util.missingProperty(
                    "types_",
                    "types",
                    reader,
                ),
            total,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AutomationDescription?,
    ) {
        // Null is rejected here; a nullSafe() wrapper deals with null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The order of the calls below fixes the field order in the output JSON.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("types")
        listOfAutomationItemAdapter.toJson(writer, value_.types)
        writer.name("total")
        nullableTotalSavedAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
