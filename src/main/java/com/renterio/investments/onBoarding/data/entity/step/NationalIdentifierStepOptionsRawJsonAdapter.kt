/*
 * Maps the options object of a national identifier step between JSON and
 * NationalIdentifierStepOptionsRaw, reading only "identifiers" and skipping other names. When the
 * list is present, the plain constructor is used. When it is absent, a cached reflective
 * constructor receives the mask and leaves the list at its empty default.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [NationalIdentifierStepOptionsRaw].
 */
class NationalIdentifierStepOptionsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NationalIdentifierStepOptionsRaw>() {

    private val options = JsonReader.Options.of("identifiers")
    private val identifiersAdapter: JsonAdapter<List<NationalIdentifierRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NationalIdentifierRaw::class.java),
        emptySet(),
        "identifiers",
    )

    @Volatile
    private var constructorRef: Constructor<NationalIdentifierStepOptionsRaw>? = null

    override fun fromJson(reader: JsonReader): NationalIdentifierStepOptionsRaw {
        var identifiers: List<NationalIdentifierRaw>? = null
        // Bit 0 set means identifiers was not seen; reading it sets the mask to -2, which is -1
        // with that bit cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    identifiers = identifiersAdapter.fromJson(reader)
                    // A JSON null for the list is rejected rather than replaced by the default.
                    identifiers ?: throw Util.unexpectedNull("identifiers", "identifiers", reader)
                    mask = -2
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            // The cast holds because mask -2 is only reached after identifiers was assigned a
            // non-null list.
            NationalIdentifierStepOptionsRaw(identifiers as List<NationalIdentifierRaw>)
        } else {
            val localConstructor = constructorRef ?: NationalIdentifierStepOptionsRaw::class.java.getDeclaredConstructor(
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Here identifiers is still null, and the mask -1 tells the constructor to use the
            // default list.
            localConstructor.newInstance(identifiers, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NationalIdentifierStepOptionsRaw?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifiers"); identifiersAdapter.toJson(writer, value.identifiers)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NationalIdentifierStepOptionsRaw)"
}
