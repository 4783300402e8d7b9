package com.renterio.banks_impl.data.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps ManualAccountRaw to and from its snake_case JSON keys. Unknown keys are skipped, and a
 * repeated key keeps its last value.
 */
internal class ManualAccountRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManualAccountRaw>() {
    /**
     * Order matters: the index selectName returns picks the when branch, and index i clears bit 1
     * shl i in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_number",
        "bic_swift", "created_at", "currency", "iban", "id", "institution", "name",
        "routing_number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "account_number")

    private val nullableInstitutionRawAdapter: JsonAdapter<InstitutionRaw?> =
        moshi.adapter(InstitutionRaw::class.java, emptySet(), "institution")

    @Volatile
    private var constructorRef: Constructor<ManualAccountRaw>? = null

    /**
     * 38 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ManualAccountRaw").append(')') }

    override fun fromJson(reader: JsonReader): ManualAccountRaw {
        var account_number: String? = null
        var bic_swift: String? = null
        var created_at: String? = null
        var currency: String? = null
        var iban: String? = null
        var id: String? = null
        var institution: InstitutionRaw? = null
        var name: String? = null
        var routing_number: String? = null
        // All bits set means every property is still missing. Reading a key clears its bit, even
        // when the value is an explicit null.
        var `mask0` = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    account_number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    bic_swift = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    iban = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    institution = nullableInstitutionRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    routing_number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Nine properties clear bits 0 to 8, so a fully read object leaves mask0 at 0xfffffe00.
        reader.endObject()
        // Every property was read, so the primary constructor can be called directly
        if (mask0 == 0xfffffe00.toInt()) {
            return ManualAccountRaw(
                account_number = account_number,
                bic_swift = bic_swift,
                created_at = created_at,
                currency = currency,
                iban = iban,
                id = id,
                institution = institution,
                name = name,
                routing_number = routing_number
            )
        } else {
            // Each bit still set tells this constructor to use that property's default. For
            // example, with only id and name read, bits 0x20 and 0x80 are clear and the other
            // seven take their null defaults.
            val constructorRef0: Constructor<ManualAccountRaw> = this.constructorRef
                ?: ManualAccountRaw::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, InstitutionRaw::class.java, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing null fills the constructor-marker parameter.
            return constructorRef0.newInstance(account_number, bic_swift, created_at,
                    currency, iban, id, institution, name, routing_number, mask0, null)
        }
    }

    /**
     * Writes every property in the same order as the options, passing null values to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ManualAccountRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_number")
        nullableStringAdapter.toJson(writer, value_.account_number)
        writer.name("bic_swift")
        nullableStringAdapter.toJson(writer, value_.bic_swift)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("iban")
        nullableStringAdapter.toJson(writer, value_.iban)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("institution")
        nullableInstitutionRawAdapter.toJson(writer, value_.institution)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("routing_number")
        nullableStringAdapter.toJson(writer, value_.routing_number)
        writer.endObject()
    }
}
