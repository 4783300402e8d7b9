package com.renterio.user_overview_impl.data.remote.raw

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class DifferenceRawJsonAdapter(moshi: Moshi) : JsonAdapter<DifferenceRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )

    override fun fromJson(reader: JsonReader): DifferenceRaw {
        var text: String? = null
        // A set bit marks a parameter that was absent and takes its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that text was present, even when its value is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe means text was present, so the plain constructor is used. For {}, the mask
        // stays -1 and the default constructor makes text "".
        return if (mask0 == 0xfffffffe.toInt()) {
            DifferenceRaw(
                text = text
            )
        } else {
            // The default-argument constructor takes the fields, then the mask, then a null
            // marker. It is looked up once and cached.
            val localConstructor: Constructor<DifferenceRaw> = this.constructorRef
                ?: DifferenceRaw::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(text, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DifferenceRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * Capacity 35 is the length of "GeneratedJsonAdapter(DifferenceRaw)": 20 + 1 + 13 + 1.
     */
    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter")
        append('(')
        append("DifferenceRaw")
        append(')')
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others. A race at worst repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DifferenceRaw>? = null
}
