package com.renterio.address.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddressResult>() {
    /**
     * A name's position here is the index the read loop switches on, so reordering names breaks
     * the mapping to fields and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "city",
            "line1",
            "country",
            "county",
            "line3",
            "postalCode",
            "line2",
            "countyNme")


    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "city")

    @Volatile
    private var constructorRef:
            Constructor<AddressResult>? = null

    override fun fromJson(reader: JsonReader): AddressResult {
        var city: String? = null
        var line1: String? = null
        var country: String? = null
        var county: String? = null
        var line3: String? = null
        var postalCode: String? = null
        var line2: String? = null
        var countyNme: String? = null
        // A set bit marks a constructor parameter that was not read and keeps its default
        var mask0 = -1

        reader.d()
        while (reader.h()) {
            when (reader.V(options)) {
                -1 -> {
                    reader.d0()
                    reader.f0()
                }
                // Each of the seven constructor fields clears its own bit, city bit 0 through
                // line2 bit 6. A JSON null throws instead of keeping the default.
                0 -> {
                    city = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("city",
                            "city", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    line1 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("line1",
                            "line1", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    country = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("country",
                            "country", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    county = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("county",
                            "county", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    line3 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("line3",
                            "line3", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    postalCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("postalCode",
                            "postalCode", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    line2 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("line2",
                            "line2", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                // No mask bit is cleared because countyNme is not a constructor parameter. It is
                // applied after the object is built.
                7 -> {
                    countyNme = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("countyNme",
                            "countyNme", reader)
                }
            }
        }
        reader.f()
        val result: AddressResult
        // -128 is -1 with bits 0 to 6 cleared. That means all seven fields were read, so the casts
        // below cannot fail and the plain constructor is enough.
        if (mask0 == -128) {
            result = AddressResult(
                    city = city as String,
                    line1 = line1 as String,
                    country = country as String,
                    county = county as String,
                    line3 = line3 as String,
                    postalCode = postalCode as String,
                    line2 = line2 as String)
        } else {
            // Kotlin's default-argument constructor takes the seven values, then the mask, then
            // one trailing argument. Each parameter whose bit is still set gets its default "".
            // The lookup is cached, and threads racing on it only repeat the lookup.
            val localConstructor = this.constructorRef
                    ?: AddressResult::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.c).also { this.constructorRef = it }
            result = localConstructor
                    .newInstance(city, line1,
                            country,
                            county,
                            line3,
                            postalCode,
                            line2,
                            mask0,
                            null)
        }
        // If the key was absent, countyNme keeps its initial "".
        countyNme?.let { result.countyNme = it }
        return result
    }

    override fun toJson(writer: JsonWriter,
                        value_: AddressResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.d()
        writer.i("city")
        stringAdapter.toJson(writer, value_.city)
        writer.i("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.i("country")
        stringAdapter.toJson(writer, value_.country)
        writer.i("county")
        stringAdapter.toJson(writer, value_.county)
        writer.i("line3")
        stringAdapter.toJson(writer, value_.line3)
        writer.i("postalCode")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.i("line2")
        stringAdapter.toJson(writer, value_.line2)
        // Writing countyNme lets fromJson restore it when reading this output.
        writer.i("countyNme")
        stringAdapter.toJson(writer,
                value_.countyNme)
        writer.g()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(AddressResult)")
    }
}
