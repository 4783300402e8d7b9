/*
 * Converts StockOrderRaw to and from a JSON object with seven snake_case keys, handing each value
 * to a per-property adapter fetched from Moshi once at construction. Reading walks the object
 * once, keeps each recognised value in a local and clears one mask bit per property seen. The
 * final mask decides between the primary constructor and a defaults-aware constructor found by
 * reflection, which is cached in a volatile field. Writing emits all seven keys in a fixed order.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockOrderRawJsonAdapter(moshi: Moshi) : JsonAdapter<StockOrderRaw>() {

    /**
     * selectName returns the index of a name in this list, so the order must match the when
     * branches below and the bit each branch clears (index n clears bit 1 shl n).
     */
    private val options = JsonReader.Options.of(
        "units",
        "product",
        "value",
        "account_name",
        "periodicity",
        "completion_estimate",
        "is_churned",
    )

    /**
     * units, value, periodicity and completion_estimate are read through nullable adapters and
     * stored unchecked, while product, account_name and is_churned are null-checked after reading.
     */
    private val unitsAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "units")
    private val productAdapter: JsonAdapter<StockProductRaw> = moshi.adapter(StockProductRaw::class.java, emptySet(), "product")
    private val valueAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java, emptySet(), "value")
    private val accountNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "account_name")
    private val periodicityAdapter: JsonAdapter<PeriodicityRaw?> = moshi.adapter(PeriodicityRaw::class.java, emptySet(), "periodicity")
    private val completionEstimateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "completion_estimate")
    private val isChurnedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "is_churned")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StockOrderRaw>? = null

    override fun fromJson(reader: JsonReader): StockOrderRaw? {
        var units: Double? = null
        var product: StockProductRaw? = null
        var value: AmountRaw? = null
        var accountName: String? = null
        var periodicity: PeriodicityRaw? = null
        var completionEstimate: String? = null
        // Starts as false rather than null so a primitive boolean can be passed to the reflective
        // constructor when is_churned is absent; its set bit makes the constructor use its default
        // instead.
        var isChurned: Boolean? = false
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var constructorMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    units = unitsAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1.inv()
                }

                1 -> {
                    product = productAdapter.fromJson(reader)
                    // A JSON null for product, account_name or is_churned fails the whole read
                    // instead of yielding an object without a required value.
                    if (product == null) {
                        throw Util.unexpectedNull("product", "product", reader)
                    }
                    constructorMask = constructorMask and 2.inv()
                }

                2 -> {
                    value = valueAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }

                3 -> {
                    accountName = accountNameAdapter.fromJson(reader)
                    if (accountName == null) {
                        throw Util.unexpectedNull(
                            "account_name",
                            "account_name",
                            reader,
                        )
                    }
                    constructorMask = constructorMask and 8.inv()
                }

                4 -> {
                    periodicity = periodicityAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }

                5 -> {
                    completionEstimate = completionEstimateAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20.inv()
                }

                6 -> {
                    isChurned = isChurnedAdapter.fromJson(reader)
                    if (isChurned == null) {
                        throw Util.unexpectedNull(
                            "is_churned",
                            "is_churned",
                            reader,
                        )
                    }
                    @Suppress("KotlinConstantConditions")
                    constructorMask = constructorMask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 6 from -1 leaves -128, which happens only when all seven keys
        // appeared; the casts and !! hold because the null checks above passed.
        return if (constructorMask == -128) {
            StockOrderRaw(
                units = units,
                product = product as StockProductRaw,
                value = value,
                account_name = accountName as String,
                periodicity = periodicity,
                completion_estimate = completionEstimate,
                is_churned = isChurned!!,
            )
        } else {
            // When a key is missing, e.g. only units and product are present, the mask is -1 and
            // ~1 and ~2 = -4, and this constructor takes a default for each parameter whose bit is
            // still set.
            @Suppress("LocalVariableName", "DEPRECATION")
            val localConstructor = constructorRef ?: StockOrderRaw::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                StockProductRaw::class.java,
                AmountRaw::class.java,
                String::class.java,
                PeriodicityRaw::class.java,
                String::class.java,
                java.lang.Boolean.TYPE,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Locals for absent keys are passed as null or false but are ignored because their
            // bits are set; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                units,
                product,
                value,
                accountName,
                periodicity,
                completionEstimate,
                isChurned,
                constructorMask,
                null,
            )
        }
    }

    /**
     * A null order is refused; callers that must write null need to wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StockOrderRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("units")
        unitsAdapter.toJson(writer, value_.units)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("account_name")
        accountNameAdapter.toJson(writer, value_.account_name)
        writer.name("periodicity")
        periodicityAdapter.toJson(writer, value_.periodicity)
        writer.name("completion_estimate")
        completionEstimateAdapter.toJson(writer, value_.completion_estimate)
        writer.name("is_churned")
        isChurnedAdapter.toJson(writer, value_.is_churned)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockOrderRaw)"
}
