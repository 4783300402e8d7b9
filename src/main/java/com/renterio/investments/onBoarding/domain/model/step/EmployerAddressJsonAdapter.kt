/*
 * Converts EmployerAddress to and from a JSON object with six optional string keys, passing every
 * value through one shared nullable String adapter. fromJson walks the object's keys and records
 * which ones appeared in a bit mask. If all six appeared, it calls the primary constructor
 * directly. Otherwise it calls a reflective constructor, cached in constructorRef, that lets each
 * absent key take the class's declared default. toJson writes all six keys in a fixed order.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployerAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmployerAddress>() {
    /**
     * Key order fixes the indices that selectName returns, from line1 at 0 to postalCode at 5; the
     * when branches and the mask bits depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("line1", "line2", "line3", "country", "city", "postalCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "line1")

    @Volatile
    private var constructorRef: Constructor<EmployerAddress>? = null

    /**
     * Capacity 37 is the exact text length: 21 for the prefix, 15 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EmployerAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): EmployerAddress {
        reader.beginObject()

        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        var country: String? = null
        var city: String? = null
        var postalCode: String? = null
        // All bits start set, and each key that is read clears its own bit, so a bit still set
        // marks an absent key. An explicit JSON null still clears the bit and yields null instead
        // of the default, and a repeated key keeps its last value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    line1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    line3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10.inv())
                }

                5 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20.inv())
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was present and no default is
        // needed.
        if (mask0 == -64) {
            return EmployerAddress(
                line1 = line1,
                line2 = line2,
                line3 = line3,
                country = country,
                city = city,
                postalCode = postalCode,
            )
        }
        val localConstructor: Constructor<EmployerAddress> =
            this.constructorRef
                ?: EmployerAddress::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // For example, if only line1 and city are present, mask0 is -1 - 1 - 16 = -18. Bits 1, 2,
        // 3 and 5 stay set, so line2, line3, country and postalCode take their defaults. The final
        // argument fills the marker slot with null.
        return localConstructor.newInstance(
            line1,
            line2,
            line3,
            country,
            city,
            postalCode,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmployerAddress?,
    ) {
        if (value_ == null) {
            // A null value is rejected rather than written; wrap the adapter with nullSafe() to
            // emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null; whether null entries reach the output
        // depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("line1")
        nullableStringAdapter.toJson(writer, value_.line1)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)
        writer.name("line3")
        nullableStringAdapter.toJson(writer, value_.line3)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }
}
