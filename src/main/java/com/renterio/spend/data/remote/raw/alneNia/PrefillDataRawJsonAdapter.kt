/*
 * Reads and writes PrefillDataRaw as a JSON object of ten string keys through Moshi, with one
 * String adapter shared by all of them. fromJson records which keys appeared in a bit mask, one
 * bit per key in options order. It then calls the primary constructor when all ten were present,
 * or a reflectively found defaults constructor that gives each absent property its declared empty
 * string. toJson writes all ten keys unconditionally.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrefillDataRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrefillDataRaw>() {

    /**
     * Index n here is also when branch n and mask bit 1 shl n; for example, dateOfBirth at 9
     * clears 0x200. Reordering this list breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "houseNameNumber",
        "bankSortCode",
        "telephone",
        "postcode",
        "lastname",
        "firstname",
        "email",
        "bankAccountNumber",
        "bankAccountName",
        "dateOfBirth",
    )

    /**
     * All ten properties are strings, so one adapter serves every key; the name passed is only the
     * first key's.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "houseNameNumber")

    @Volatile
    private var constructorRef: Constructor<PrefillDataRaw>? = null

    override fun fromJson(reader: JsonReader): PrefillDataRaw {
        reader.beginObject()

        var houseNameNumber: String? = null
        var bankSortCode: String? = null
        var telephone: String? = null
        var postcode: String? = null
        var lastname: String? = null
        var firstname: String? = null
        var email: String? = null
        var bankAccountNumber: String? = null
        var bankAccountName: String? = null
        var dateOfBirth: String? = null
        // Starts with every bit set; bits 0 to 9 are cleared as their keys are read, and the
        // higher bits stay set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys and their values are skipped, so extra fields in the JSON do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    houseNameNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    bankSortCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    telephone = stringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    postcode = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    lastname = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    firstname = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    bankAccountNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    bankAccountName = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }

        reader.endObject()
        // Seeing all ten keys clears 0x3FF from -1, which gives -1024. If only email was missing,
        // bit 6 survives, so mask is -1024 or 0x40, which is -960, and email receives its
        // empty-string default.
        return if (mask == -1024) {
            PrefillDataRaw(
                houseNameNumber = houseNameNumber,
                bankSortCode = bankSortCode,
                telephone = telephone,
                postcode = postcode,
                lastname = lastname,
                firstname = firstname,
                email = email,
                bankAccountNumber = bankAccountNumber,
                bankAccountName = bankAccountName,
                dateOfBirth = dateOfBirth,
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: PrefillDataRaw::class.java.getDeclaredConstructor(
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
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Arguments follow the declared property order, then the mask, whose set bits select
            // defaults, then null for the marker parameter. A present key keeps whatever was read,
            // even null.
            constructor.newInstance(
                houseNameNumber,
                bankSortCode,
                telephone,
                postcode,
                lastname,
                firstname,
                email,
                bankAccountNumber,
                bankAccountName,
                dateOfBirth,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PrefillDataRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to the string adapter, and keys that were missing on
        // read come back out as empty strings, so the output always has all ten keys.
        writer.beginObject()
        writer.name("houseNameNumber")
        stringAdapter.toJson(writer, value.houseNameNumber)
        writer.name("bankSortCode")
        stringAdapter.toJson(writer, value.bankSortCode)
        writer.name("telephone")
        stringAdapter.toJson(writer, value.telephone)
        writer.name("postcode")
        stringAdapter.toJson(writer, value.postcode)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("bankAccountNumber")
        stringAdapter.toJson(writer, value.bankAccountNumber)
        writer.name("bankAccountName")
        stringAdapter.toJson(writer, value.bankAccountName)
        writer.name("dateOfBirth")
        stringAdapter.toJson(writer, value.dateOfBirth)
        writer.endObject()
    }

    /**
     * A capacity of 36 equals the length of GeneratedJsonAdapter(PrefillDataRaw).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PrefillDataRaw").append(')')
    }
}
