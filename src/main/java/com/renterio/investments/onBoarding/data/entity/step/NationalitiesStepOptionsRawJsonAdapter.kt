/*
 * Reads and writes NationalitiesStepOptionsRaw as a JSON object with a single "nationalities" key,
 * handing the list itself to a Moshi list adapter. fromJson records in a bit mask whether the
 * defaulted key was seen. When it was, it calls the normal constructor. Otherwise it calls the
 * Kotlin default-arguments constructor, which it finds by reflection once and caches in a volatile
 * field.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NationalitiesStepOptionsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NationalitiesStepOptionsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nationalities")

    private val nationalitiesAdapter: JsonAdapter<List<NationalityRaw>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NationalityRaw::class.java
            ), emptySet(), "nationalities"
        )

    @Volatile
    private var constructorRef: Constructor<NationalitiesStepOptionsRaw>? = null

    override fun fromJson(reader: JsonReader): NationalitiesStepOptionsRaw? {
        var nationalities: List<NationalityRaw>? = null
        // All bits set means every defaulted property still needs its default. Reading a key
        // clears that key's bit, which is bit 0 for nationalities.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the empty
                    // default, and a repeated key overwrites the earlier value.
                    nationalities =
                        nationalitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nationalities",
                            "nationalities",
                            reader
                        )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: after the key is read, mask0 is -1 and 0xFFFFFFFE, which equals 0xFFFFFFFE, so
        // the direct constructor runs. With no key, mask0 stays -1, and its set bit 0 makes the
        // synthetic constructor use emptyList().
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            NationalitiesStepOptionsRaw(nationalities = nationalities as List<NationalityRaw>)
        } else {
            // A defaulted property was absent: use the synthetic default-arguments constructor.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: NationalitiesStepOptionsRaw::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            constructorRef.newInstance(nationalities, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NationalitiesStepOptionsRaw?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nationalities")
        nationalitiesAdapter.toJson(writer, value_.nationalities)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"NationalitiesStepOptionsRaw"})"
    }
}
