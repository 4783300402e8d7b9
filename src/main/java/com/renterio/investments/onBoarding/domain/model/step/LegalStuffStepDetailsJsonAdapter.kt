/*
 * Converts LegalStuffStepDetails to and from a JSON object with one nullable boolean field,
 * termsAndConditions. Reading records in a bit mask whether the key appeared. If it did, the plain
 * constructor is called. If it did not, the synthetic default-arguments constructor is found by
 * reflection so that the Kotlin default applies. That constructor is cached in a volatile field
 * that later calls reuse.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [LegalStuffStepDetails].
 *
 */
public class LegalStuffStepDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<LegalStuffStepDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("termsAndConditions")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "termsAndConditions")

    @Volatile
    private var constructorRef: Constructor<LegalStuffStepDetails>? = null

    override public fun toString(): String =
            "GeneratedJsonAdapter(LegalStuffStepDetails)"

    @Throws(IOException::class)
    override public fun fromJson(reader: JsonReader): LegalStuffStepDetails {
        reader.beginObject()

        var termsAndConditions: Boolean? = null
        // Each cleared bit marks a parameter that was read, so -1 means none were seen and all
        // defaults apply.
        var mask0 = -1

        val result: LegalStuffStepDetails
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    termsAndConditions = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0 (-1 and -2 gives -2), so the key counts as present even when
                    // its value is JSON null.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // The key was present, so every parameter is supplied and no default is needed.
        if (mask0 == -2) {
            result = LegalStuffStepDetails(
                    termsAndConditions = termsAndConditions
            )
        } else {
            // Simultaneous first calls may each perform the lookup before one stores its result;
            // later calls reuse the cached constructor.
            val localConstructor: Constructor<LegalStuffStepDetails> =
                    this.constructorRef ?:
                    LegalStuffStepDetails::class.java.getDeclaredConstructor(java.lang.Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Mask -1 tells the synthetic constructor to use the default for termsAndConditions,
            // and the trailing null fills the marker parameter.
            result = localConstructor.newInstance(
                    termsAndConditions,
                    mask0,
                    null
            )
        }
        return result
    }

    @Throws(IOException::class)
    override public fun toJson(writer: JsonWriter, value_: LegalStuffStepDetails?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("termsAndConditions")
        nullableBooleanAdapter.toJson(writer, value_.termsAndConditions)
        writer.endObject()
    }
}
