/*
 * Maps the details object of a nationalities step between JSON and NationalitiesStepDetailsRaw,
 * reading only "nationalities" as a list of strings and skipping other names. A present list goes
 * to the plain constructor. An absent one leads to a cached reflective constructor that applies
 * the empty default.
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
 * JSON adapter for [NationalitiesStepDetailsRaw].
 */
class NationalitiesStepDetailsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NationalitiesStepDetailsRaw>() {

    private val options = JsonReader.Options.of("nationalities")
    private val nationalitiesAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "nationalities",
    )

    @Volatile
    private var constructorRef: Constructor<NationalitiesStepDetailsRaw>? = null

    override fun fromJson(reader: JsonReader): NationalitiesStepDetailsRaw {
        var nationalities: List<String>? = null
        // Stays -1 unless nationalities is read, then becomes -2 with bit 0 cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    nationalities = nationalitiesAdapter.fromJson(reader)
                    // A JSON null list throws instead of taking the default.
                    nationalities ?: throw Util.unexpectedNull("nationalities", "nationalities", reader)
                    mask = -2
                }
            }
        }
        reader.endObject()
        return if (mask == -2) {
            // The cast holds because -2 is set only after a non-null list was read.
            NationalitiesStepDetailsRaw(nationalities as List<String>)
        } else {
            val localConstructor = constructorRef ?: NationalitiesStepDetailsRaw::class.java.getDeclaredConstructor(
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // With the mask still -1, the constructor replaces the null nationalities with the
            // empty default list.
            localConstructor.newInstance(nationalities, mask, null)
        }
    }

    /**
     * Throws on a null value and always writes the nationalities name, even for an empty list.
     */
    override fun toJson(writer: JsonWriter, value: NationalitiesStepDetailsRaw?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nationalities"); nationalitiesAdapter.toJson(writer, value.nationalities)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NationalitiesStepDetailsRaw)"
}
