/*
 * Converts AddressCreateRaw to and from JSON objects that hold eight string-or-null fields.
 * fromJson matches each name against a fixed option list, reads each value through one shared
 * nullable string adapter, and records in a bit mask which keys appeared. When every key was seen
 * it calls the primary constructor. Otherwise it uses a cached reflective defaults constructor so
 * that missing fields get their declared defaults. toJson writes all eight names in the same
 * order.
 */
package com.renterio.address.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressCreateRawJsonAdapter(moshi: Moshi) : JsonAdapter<AddressCreateRaw>() {
    /**
     * The order of these options fixes the indices that selectName returns, and those indices must
     * match the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "country",
        "city",
        "county",
        "postal_code",
        "line3",
        "line2",
        "line1",
        "source"
    )

    /**
     * One adapter serves all eight fields because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * Looked up lazily on the first partial object and then reused; Volatile lets other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<AddressCreateRaw>? = null

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(AddressCreateRaw)") }

    override fun fromJson(reader: JsonReader): AddressCreateRaw {
        reader.beginObject()
        var country: String? = null
        var city: String? = null
        var county: String? = null
        var postalCode: String? = null
        var line3: String? = null
        var line2: String? = null
        var line1: String? = null
        var source: String? = null
        // All bits start set, and each key that is read clears its own bit; for example, reading
        // only city leaves 0xfffffffd.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    county = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    line3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    line1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffff00 only when all eight low bits were cleared, meaning every key
        // was present, even if some held null.
        if (mask0 == 0xffffff00.toInt()) {
            return AddressCreateRaw(country, city, county, postalCode, line3, line2, line1, source)
        }
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // Kotlin's synthetic constructor takes the eight fields, the mask and a marker; each
            // set bit tells it to use that parameter's default.
            localConstructorRef = AddressCreateRaw::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                String::class.java,
                String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructorRef
        }
        // The trailing null fills the marker slot.
        return localConstructorRef.newInstance(
            country, city, county, postalCode, line3, line2, line1,
            source,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressCreateRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in the same order as the read options, including fields that
        // are null.
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postal_code)
        writer.name("line3")
        nullableStringAdapter.toJson(writer, value_.line3)
        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)
        writer.name("line1")
        nullableStringAdapter.toJson(writer, value_.line1)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
