/*
 * Converts CreateMandateResponseRaw to and from a JSON object, using one delegate adapter per
 * field type, with the String one shared by id and reference. fromJson walks the keys in any order
 * and stores each value in a nullable local. It builds the result only after endObject, so all
 * four keys must have appeared. toJson writes the same four keys back in a fixed order.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateMandateResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateMandateResponseRaw>() {
    /**
     * This order fixes the indexes selectName returns: 0 id, 1 status, 2 reference, 3
     * solnoza_metadata. Reordering means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "reference", "solnoza_metadata")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStatusRawAdapter = moshi.adapter<StatusRaw>(StatusRaw::class.java, emptySet(), "status")
    private val nullableSolnoZaMetaDatRawAdapter = moshi.adapter<SolnoZaMetaDatRaw>(SolnoZaMetaDatRaw::class.java, emptySet(), "solnozaMetadata")

    override fun fromJson(reader: JsonReader): CreateMandateResponseRaw {
        reader.beginObject()

        var id: String? = null
        var status: StatusRaw? = null
        var reference: String? = null
        var solnozaMetadata: SolnoZaMetaDatRaw? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching option without reading the value, or -1
            // when the key is unknown.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name is still unread, so it must be skipped before its value;
                    // unknown keys are dropped this way.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null value for a present key fails here with unexpectedNull; a repeated
                    // key simply overwrites the earlier value.
                    id = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    status = nullableStatusRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 -> {
                    reference = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference", "reference", reader)
                }
                3 -> {
                    solnozaMetadata = nullableSolnoZaMetaDatRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("solnozaMetadata", "solnoza_metadata", reader)
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so a body missing "reference" throws
        // missingProperty with both the Kotlin and JSON names; arguments are checked in order, so
        // id is reported before status.
        return CreateMandateResponseRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
            solnozaMetadata = solnozaMetadata ?: throw Util.missingProperty("solnozaMetadata", "solnoza_metadata", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateMandateResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStatusRawAdapter.toJson(writer, value_.status)
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value_.reference)
        // The Kotlin property solnozaMetadata is written under the snake_case key, so the output
        // reads back through the same options.
        writer.name("solnoza_metadata")
        nullableSolnoZaMetaDatRawAdapter.toJson(writer, value_.solnozaMetadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateMandateResponseRaw)"
}
