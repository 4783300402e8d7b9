/*
 * Converts SolsaTiaRaw to and from JSON through Moshi. fromJson matches each key against the
 * options table by index and stores its value in a nullable local. After the object ends, it
 * checks the required values and picks either the primary constructor or Kotlin's synthetic
 * default-argument constructor, based on mask0. Sub-adapters are fetched once when the adapter is
 * built; afterwards only the cached constructor changes.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.entity

import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SolsaTiaRaw by hand so that the constructor defaults of accountName and
 * value still apply when their keys are missing.
 */
internal class SolsaTiaRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolsaTiaRaw>() {
    /**
     * Caches the reflective constructor from fromJson; racing threads may each look it up, but
     * they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SolsaTiaRaw>? = null

    /**
     * selectName returns the position of the matched name, so the when branches 0 to 8 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recurring_order_id",
        "symbol",
        "periodicity",
        "account_name",
        "value",
        "account_type",
        "image_url",
        "product_name",
        "account_image_url",
    )

    /**
     * Reads every non-null String property; when it returns null for a JSON null, the caller
     * throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "solsaTiaId"
    )
 
    private val periodicityAdapter: JsonAdapter<PeriodicityRaw> = moshi
        .adapter(PeriodicityRaw::class.java, emptySet(), "periodicity")

    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi
        .adapter(AmountRaw::class.java, emptySet(), "value")

    private val accountTypeRawAdapter: JsonAdapter<AccountTypeRaw> = moshi
        .adapter(AccountTypeRaw::class.java, emptySet(), "accountType")

    /**
     * Same String type as stringAdapter, but its null results are kept, so accountImageUrl accepts
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accountImageUrl"
    )

    override fun fromJson(reader: JsonReader): SolsaTiaRaw {
        var solsaTiaId: String? = null
        var symbol: String? = null
        var periodicity: PeriodicityRaw? = null
        var accountName: String? = null
        var value: AmountRaw? = null
        var accountType: AccountTypeRaw? = null
        var productLogoUrl: String? = null
        var productName: String? = null
        var accountImageUrl: String? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For required keys, an explicit JSON null throws unexpectedNull at once, while a
                // missing key is only detected after the loop.
                0 -> solsaTiaId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("solsaTiaId", "recurring_order_id", reader)
                1 -> symbol = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                2 -> periodicity = periodicityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodicity", "periodicity", reader)
                3 -> {
                    accountName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountName", "account_name", reader)
                    // Clears bit 3 (value 8), the position of accountName among the constructor
                    // parameters.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    value = amountRawAdapter.fromJson(reader)
                    // Clears bit 4 (value 16); a JSON null still counts as present, so null is
                    // passed on instead of the AmountRaw.empty() default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> accountType = accountTypeRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountType", "account_type", reader)
                6 -> productLogoUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productLogoUrl", "image_url", reader)
                7 -> productName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productName", "product_name", reader)
                // accountImageUrl has no default, so neither null nor absence needs a mask bit;
                // both leave it null.
                8 -> accountImageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
 
        reader.endObject()
 
        // -1 with bits 3 and 4 cleared is -25, so both defaulted keys were present; with only
        // account_name present, mask0 is -9 and the else branch runs. Arguments are evaluated in
        // order, so the first missing required key in that order is reported.
        return if (mask0 == -25) {
            SolsaTiaRaw(
                solsaTiaId = solsaTiaId
                    ?: throw Util.missingProperty("solsaTiaId", "recurring_order_id", reader),
                symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                periodicity = periodicity ?: throw Util.missingProperty("periodicity", "periodicity", reader),
                accountName = accountName as String,
                value = value,
                accountType = accountType ?: throw Util.missingProperty("accountType", "account_type", reader),
                productLogoUrl = productLogoUrl ?: throw Util.missingProperty("productLogoUrl", "image_url", reader),
                productName = productName ?: throw Util.missingProperty("productName", "product_name", reader),
                accountImageUrl = accountImageUrl,
            )
        } else {
            // The nine properties in declaration order, plus the Int mask and
            // DefaultConstructorMarker that Kotlin appends to the synthetic constructor; this list
            // must follow any change to SolsaTiaRaw's properties.
            val localConstructor: Constructor<SolsaTiaRaw> = constructorRef
                ?: SolsaTiaRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    PeriodicityRaw::class.java,
                    String::class.java,
                    AmountRaw::class.java,
                    AccountTypeRaw::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Set bits in mask0 make the constructor use that parameter's default, replacing a
            // null accountName or value; the marker argument is always null.
            localConstructor.newInstance(
                solsaTiaId ?: throw Util.missingProperty("solsaTiaId", "recurring_order_id", reader),
                symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                periodicity ?: throw Util.missingProperty("periodicity", "periodicity", reader),
                accountName,
                value,
                accountType ?: throw Util.missingProperty("accountType", "account_type", reader),
                productLogoUrl ?: throw Util.missingProperty("productLogoUrl", "image_url", reader),
                productName ?: throw Util.missingProperty("productName", "product_name", reader),
                accountImageUrl,
                mask0,
                null,
            )
        }
    }

    /**
     * A null SolsaTiaRaw is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SolsaTiaRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Writes all nine keys in the same order as options, including account_name and value,
        // even when they hold defaults.
        writer.beginObject()
        writer.name("recurring_order_id")
        stringAdapter.toJson(writer, value_.solsaTiaId)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("periodicity")
        periodicityAdapter.toJson(writer, value_.periodicity)
        writer.name("account_name")
        stringAdapter.toJson(writer, value_.accountName)
        writer.name("value")
        amountRawAdapter.toJson(writer, value_.value)
        writer.name("account_type")
        accountTypeRawAdapter.toJson(writer, value_.accountType)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.productLogoUrl)
        writer.name("product_name")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("account_image_url")
        nullableStringAdapter.toJson(writer, value_.accountImageUrl)
        writer.endObject()
    }

    /**
     * The capacity 39 only presizes the builder.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SolsaTiaRaw").append(')')
    }
}
