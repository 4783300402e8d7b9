package com.renterio.banks_impl.data.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * scaCompleted, session and authenticationType reject an explicit JSON null with an error, and
 * only an absent key falls back to its default. A null code is kept as null.
 */
internal class OtpAuthRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtpAuthRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scaCompleted", "session",
        "code", "authenticationType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "scaCompleted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "session")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<OtpAuthRaw>? = null

    /**
     * 32 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OtpAuthRaw").append(')') }

    override fun fromJson(reader: JsonReader): OtpAuthRaw {
        // false is only a placeholder. When the key is absent its bit stays set, and the
        // constructor uses its own default instead.
        var scaCompleted: Boolean? = false
        var session: String? = null
        var code: String? = null
        var authenticationType: String? = null
        var `mask0` = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scaCompleted = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("scaCompleted", "scaCompleted", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    session = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("session", "session", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    authenticationType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("authenticationType", "authenticationType", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Four properties clear bits 0 to 3, leaving 0xfffffff0 when all were read.
        reader.endObject()
        // Every property was read, so the primary constructor can be called directly
        if (mask0 == 0xfffffff0.toInt()) {
            // These casts cannot fail, because every non-null property was read and null-checked.
            return OtpAuthRaw(
                scaCompleted = scaCompleted as Boolean,
                session = session as String,
                code = code,
                authenticationType = authenticationType as String
            )
        } else {
            // The Boolean is matched as a primitive to fit the constructor's signature. Absent
            // strings are passed as null and replaced by their defaults.
            val constructorRef0: Constructor<OtpAuthRaw> = this.constructorRef
                ?: OtpAuthRaw::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return constructorRef0.newInstance(scaCompleted, session, code, authenticationType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OtpAuthRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scaCompleted")
        booleanAdapter.toJson(writer, value_.scaCompleted)
        writer.name("session")
        stringAdapter.toJson(writer, value_.session)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("authenticationType")
        stringAdapter.toJson(writer, value_.authenticationType)
        writer.endObject()
    }
}
