/*
 * Reads and writes TransactionRaw as a JSON object with Moshi. fromJson matches each name against
 * a fixed option list, decodes the value with a string or AmountRaw adapter taken from the Moshi
 * instance, and records in a bit mask which properties appeared; unknown names are skipped along
 * with their values. When every property appeared it calls the primary constructor directly;
 * otherwise it calls the Kotlin defaults constructor, found by reflection and cached. toJson
 * writes all ten names in a fixed order.
 */
package com.renterio.banks_impl.data.models

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionRawJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionRaw>() {
    /**
     * Holds the defaults constructor once it has been looked up for an object that lacks a
     * property; volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionRaw>? = null

    /**
     * The index of each name here is the branch number in fromJson and the bit position in the
     * mask, so reordering names requires reordering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "type", "amount", "id",
            "status", "date", "logo", "emoji", "institution_name", "image")

    /**
     * One adapter serves all nine String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "description")

    private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
        moshi.adapter(AmountRaw::class.java,
            emptySet(), "amount")


    override fun fromJson(reader: JsonReader): TransactionRaw {
        var description: String? = null
        var type: String? = null
        var amount: AmountRaw? = null
        var id: String? = null
        var status: String? = null
        var date: String? = null
        var logo: String? = null
        var emoji: String? = null
        var institution_name: String? = null
        var image: String? = null
        // Each set bit marks a property that was not read and keeps its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; a property given an explicit JSON
            // null still clears its bit, so it is passed as read rather than defaulted.
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    amount = nullableAmountRawAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    emoji = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    institution_name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Clearing bits 0 through 9 of -1 leaves -1024, so this holds only when all ten names
        // appeared. Example: an object with only id and amount clears bits 3 and 2, giving -13,
        // and takes the reflective path.
        if (mask == -1024) {
            return TransactionRaw(
                description = description,
                type = type,
                amount = amount,
                id = id,
                status = status,
                date = date,
                logo = logo,
                emoji = emoji,
                institution_name = institution_name,
                image = image
            )
        }
        // Some properties were missing: let the synthetic defaults constructor fill them in.
        val constructor: Constructor<TransactionRaw> = this.constructorRef
            ?: TransactionRaw::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, AmountRaw::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot; the constructor uses its
        // default for each property whose bit in mask is still set.
        return constructor.newInstance(
            description,
            type,
            amount,
            id,
            status,
            date,
            logo,
            emoji,
            institution_name,
            image,
            mask,
            null
        )
    }

    /**
     * Throws for a null value, so callers that need null must wrap this adapter with nullSafe();
     * otherwise emits each property under its JSON name through the same adapters fromJson uses.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("amount")
        nullableAmountRawAdapter.toJson(writer, value_.amount)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("emoji")
        nullableStringAdapter.toJson(writer, value_.emoji)
        writer.name("institution_name")
        nullableStringAdapter.toJson(writer, value_.institution_name)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * Capacity 36 is exactly the length of the built text, GeneratedJsonAdapter(TransactionRaw).
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("TransactionRaw")
            append(')')
        }
}
