/*
 * Reads and writes ConsentedMetaRaw with Moshi, using a nullable string adapter for its single
 * error_code key. fromJson ignores other keys and tracks in mask0 whether error_code appeared. It
 * uses the primary constructor when the key appeared and a cached reflective defaults constructor
 * when it did not.
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(markerClass = arrayOf(ExperimentalStdlibApi::class))
public class ConsentedMetaRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsentedMetaRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "error_code")

    @Volatile
    private var constructorRef: Constructor<ConsentedMetaRaw>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ConsentedMetaRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): ConsentedMetaRaw {
        var error_code: String? = null
        // Bit 0 stays set until error_code is read; clearing it gives 0xfffffffe, the all-present
        // value tested after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // error_code
                    error_code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // Every property was present in the JSON
            return ConsentedMetaRaw(
                error_code = error_code,
            )
        }
        val localConstructor: Constructor<ConsentedMetaRaw> = this.constructorRef ?:
            ConsentedMetaRaw::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // An empty object leaves mask0 at -1, so bit 0 tells the constructor to use the default
        // null error_code.
        return localConstructor.newInstance(
            error_code,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentedMetaRaw?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        // The error_code key is always written, and how its value is output is left to the string
        // adapter.
        name("error_code")
        nullableStringAdapter.toJson(writer, value_.error_code)
        endObject()
    }
}
