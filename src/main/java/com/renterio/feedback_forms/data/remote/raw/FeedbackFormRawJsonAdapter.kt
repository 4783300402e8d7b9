/*
 * Converts between JSON objects and FeedbackFormRaw, whose only mapped key is "feedback". fromJson
 * walks the object's names, decodes "feedback" through the nullable FeedbackFormDataRaw adapter,
 * and records in a bit mask whether the key appeared. It then calls the plain constructor, or a
 * reflective one so that the class default fills an absent key. toJson writes the same single key
 * back.
 */
package com.renterio.feedback_forms.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackFormRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackFormRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("feedback")

    private val nullableFeedbackFormDataRawAdapter: JsonAdapter<FeedbackFormDataRaw?> =
            moshi.adapter<FeedbackFormDataRaw?>(FeedbackFormDataRaw::class.java, emptySet(), "feedback")

    @Volatile
    private var constructorRef: Constructor<FeedbackFormRaw>? = null

    
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("FeedbackFormRaw").append(')')
        }

    override fun fromJson(reader: JsonReader): FeedbackFormRaw {
        var feedback: FeedbackFormDataRaw? = null
        // A set bit 0 means "feedback" was not seen; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feedback = nullableFeedbackFormDataRawAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so {"feedback":null} gives mask -2
                    // (0xfffffffe) and an explicit null, while {} leaves -1 and takes the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask0 == 0xfffffffe.toInt()) {
            return FeedbackFormRaw(
                        feedback = feedback,
                    )
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply.
            val constructorRef = this.constructorRef ?: FeedbackFormRaw::class.java.getDeclaredConstructor(
                        FeedbackFormDataRaw::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            
            // Arguments are the value, the mask telling which parameters take their defaults, and
            // null in the marker slot.
            return constructorRef.newInstance(
                feedback,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedbackFormRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedback")
        // Written even when feedback is null; whether the null pair appears depends on the
        // writer's serializeNulls setting.
        nullableFeedbackFormDataRawAdapter.toJson(writer, value.feedback)
        writer.endObject()
    }
}
