/*
 * Reads and writes a NationalIdentifier as a JSON object with the keys label, canExpire,
 * expirationDate and value. fromJson walks the object key by key and matches each name against
 * options. It hands each value to a String or Boolean adapter taken from the supplied Moshi
 * instance, then builds the object after the closing brace. toJson writes the same four keys in a
 * fixed order through the same adapters.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NationalIdentifierJsonAdapter(moshi: Moshi) : JsonAdapter<NationalIdentifier>() {

    /**
     * The index that selectName returns follows this order, so the when branches 0 to 3 must stay
     * in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "canExpire", "expirationDate", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canExpire")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expirationDate")

    override fun fromJson(reader: JsonReader): NationalIdentifier {

        reader.beginObject()
        var label: String? = null
        var canExpire: Boolean? = null
        var expirationDate: String? = null
        var value: String? = null
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields in the input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    canExpire = booleanAdapter.fromJson(reader)
                    if (canExpire == null) throw Util.unexpectedNull("canExpire", "canExpire", reader)
                }
                // expirationDate and value accept JSON null, and they stay null when their key is
                // absent.
                2 -> expirationDate = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read. A missing label or
        // canExpire throws here, while an explicit null for either has already thrown inside the
        // loop.
        if (label == null) throw Util.missingProperty("label", "label", reader)

        if (canExpire == null) throw Util.missingProperty("canExpire", "canExpire", reader)

        return com.renterio.investments.onBoarding.domain.model.step.NationalIdentifier(label, canExpire, expirationDate, value)
    }

    override fun toJson(writer: JsonWriter, value: NationalIdentifier?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("canExpire")
        booleanAdapter.toJson(writer, value.canExpire)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value.expirationDate)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NationalIdentifier)".toString()
    }
}
