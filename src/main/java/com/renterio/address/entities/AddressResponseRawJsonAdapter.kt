/*
 * Reads and writes AddressResponseRaw as a JSON object through Moshi. While reading, each key is
 * matched against a fixed name list and its value is parsed by a shared nullable String or Boolean
 * adapter. Each field read clears that field's bit in an int mask. After the object closes, the
 * mask picks one of two paths: the plain constructor when all twelve keys were seen, or a
 * reflectively found constructor that fills in defaults, cached in a volatile field. Writing emits
 * the twelve keys in the same fixed order.
 */
package com.renterio.address.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressResponseRaw>() {
    /**
     * The position of each name here is both the index selectName returns and the mask bit that
     * fromJson clears, so reordering this list shifts both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "city", "line1", "country",
            "county", "line3", "postal_code", "line2", "residence_start_date", "residence_end_date",
            "is_active", "created_at")

    /**
     * One instance serves all ten String properties; it accepts JSON null and yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType requests boxed Boolean, so a JSON null becomes null instead of being forced
     * into a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_active")

    /**
     * Volatile so a constructor found on one thread is visible to others; two threads racing here
     * only repeat the lookup and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<AddressResponseRaw>? = null

    override fun fromJson(reader: JsonReader): AddressResponseRaw {
        var id: String? = null
        var city: String? = null
        var line1: String? = null
        var country: String? = null
        var county: String? = null
        var line3: String? = null
        var postal_code: String? = null
        var line2: String? = null
        var residence_start_date: String? = null
        var residence_end_date: String? = null
        var is_active: Boolean? = null
        var created_at: String? = null
        // Starts with all 32 bits set, and each key read clears its own bit, so a bit still set
        // means that field was absent. For example, JSON holding only city and line1 clears bits 1
        // and 2, leaving mask = -7 (0xFFFFFFF9).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the field is treated as
                    // present with value null.
                    id = nullableStringAdapter.fromJson(reader)
                    // 1.inv() is the same as (1 shl 0).inv() and clears bit 0 for id.
                    mask = mask and (1.inv())
                }
                1 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    line1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    county = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    line3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    postal_code = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    line2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    residence_start_date = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    residence_end_date = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    // is_active is the only field read with the Boolean adapter, and it is stored
                    // boxed, so null is allowed.
                    is_active = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
            }
        }
        reader.endObject()
        // This value has exactly the low twelve bits cleared, meaning every key appeared at least
        // once. A repeated key only clears the same bit again, and its last value wins.
        if (mask == 0xfffff000.toInt()) {
            // Every field was present, so no defaults are needed
            @Suppress("UNCHECKED_CAST")
            return AddressResponseRaw(
                    id = id,
                    city = city,
                    line1 = line1,
                    country = country,
                    county = county,
                    line3 = line3,
                    postal_code = postal_code,
                    line2 = line2,
                    residence_start_date = residence_start_date,
                    residence_end_date = residence_end_date,
                    is_active = is_active,
                    created_at = created_at
            )
        }

        // Missing fields take their defaults through the synthetic defaults constructor
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list is the twelve property types in declaration order, followed by an
            // int bit mask and the marker type; the order must match the constructor exactly, or
            // the lookup fails with NoSuchMethodException.
            localConstructor = AddressResponseRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        constructorRef = it
                    }
        }
        // Set bits in mask tell the constructor which arguments to replace with their defaults.
        // With mask -7, city and line1 keep the parsed values and all the others take null
        // defaults. The trailing null fills the marker parameter.
        return localConstructor!!.newInstance(
                id,
                city,
                line1,
                country,
                county,
                line3,
                postal_code,
                line2,
                residence_start_date,
                residence_end_date,
                is_active,
                created_at,
                mask,
                null
        )
    }

    /**
     * Throws instead of writing a JSON null for the whole object.
     */
    override fun toJson(writer: JsonWriter, value_: AddressResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as options; a null property is passed to the nullable
        // adapter, and whether the key then appears depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("line1")
        nullableStringAdapter.toJson(writer, value_.line1)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)

        writer.name("line3")
        nullableStringAdapter.toJson(writer, value_.line3)

        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postal_code)

        writer.name("line2")
        nullableStringAdapter.toJson(writer, value_.line2)

        writer.name("residence_start_date")
        nullableStringAdapter.toJson(writer, value_.residence_start_date)

        writer.name("residence_end_date")
        nullableStringAdapter.toJson(writer, value_.residence_end_date)

        writer.name("is_active")
        // Uses the Boolean adapter to match how is_active is read.
        nullableBooleanAdapter.toJson(writer, value_.is_active)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.endObject()
    }

    /**
     * 40 is only the initial capacity of the builder and does not limit the result.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AddressResponseRaw").append(')')
    }
}
