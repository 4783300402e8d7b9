/*
 * Reads and writes ConsentedAccountRaw as a JSON object with Moshi. fromJson matches each key
 * against options, decodes it with the string or AmountRaw adapter, and clears that field's bit in
 * mask0. The mask then picks either the plain constructor or the Kotlin default-argument
 * constructor, which fills in defaults for absent keys. toJson writes the five keys in the same
 * order as options.
 */
package com.renterio.banks_impl.data.models

class ConsentedAccountRawJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<com.renterio.banks_impl.data.models.ConsentedAccountRaw>() {
    /**
     * The position of each name here is the number matched in fromJson, so reordering the names
     * means renumbering the branches.
     */
    private val options:
            com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("id", "name", "account_identifier", "balance", "funding_source_setup")

    private val nullableStringAdapter:
            com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "id")

    private val nullableAmountRawAdapter:
            com.squareup.moshi.JsonAdapter<com.renterio.utilities.AmountRaw?> =
        moshi.adapter(com.renterio.utilities.AmountRaw::class.java, emptySet(), "balance")

    /**
     * Looked up by reflection the first time a key is absent, then kept for later calls.
     */
    @Volatile
    private var constructorRef:
            java.lang.reflect.Constructor<com.renterio.banks_impl.data.models.ConsentedAccountRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConsentedAccountRaw)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): com.renterio.banks_impl.data.models.ConsentedAccountRaw {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var account_identifier: kotlin.String? = null
        var balance: com.renterio.utilities.AmountRaw? = null
        var funding_source_setup: kotlin.String? = null
        // Starts with every bit set. Bits 0 to 4 stand for id through funding_source_setup, and a
        // set bit means that key was not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // rather than taking its empty-string default.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    account_identifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    balance = nullableAmountRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    funding_source_setup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five low bits cleared means every key appeared. For example, reading only id and
        // name leaves mask0 as 0xfffffffc, so the else branch runs and the other three properties
        // take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return com.renterio.banks_impl.data.models.ConsentedAccountRaw(
                id = id,
                name = name,
                account_identifier = account_identifier,
                balance = balance,
                funding_source_setup = funding_source_setup,
            )
        } else {
            val localConstructor: java.lang.reflect.Constructor<com.renterio.banks_impl.data.models.ConsentedAccountRaw> = this.constructorRef ?:
            com.renterio.banks_impl.data.models.ConsentedAccountRaw::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, com.renterio.utilities.AmountRaw::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells the constructor which arguments to replace with their defaults; the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                name,
                account_identifier,
                balance,
                funding_source_setup,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
            value_: com.renterio.banks_impl.data.models.ConsentedAccountRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("account_identifier")
        nullableStringAdapter.toJson(writer, value_.account_identifier)
        writer.name("balance")
        nullableAmountRawAdapter.toJson(writer, value_.balance)
        writer.name("funding_source_setup")
        nullableStringAdapter.toJson(writer, value_.funding_source_setup)
        writer.endObject()
    }
}
