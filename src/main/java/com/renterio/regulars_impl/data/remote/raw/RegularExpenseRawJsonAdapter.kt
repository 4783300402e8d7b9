/*
 * Converts RegularExpenseRaw to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object's keys and matches each against the options table. It decodes each value with
 * one of five nested adapters and clears a bit in an int mask to record that the key was seen;
 * unknown keys are skipped. When all thirteen keys appear it calls the primary constructor
 * directly; otherwise it calls, through reflection, the Kotlin constructor that fills in defaults
 * for parameters whose bit is still set. toJson writes the same thirteen keys in the same order.
 */
package com.renterio.regulars_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegularExpenseRawJsonAdapter(moshi: Moshi) : JsonAdapter<RegularExpenseRaw>() {
    /**
     * selectName returns a key's index in this list, so the list order fixes the when branches and
     * the bit each key owns: avg_amount is index 0 and bit 0x1, highest_transaction is index 12
     * and bit 0x1000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avg_amount", "avg_periodicity", "category", "forecast_amount", "forecast_amount_date", "id", "label", "potential_annual_savings", "recommendation_id", "recommendation_switch_type", "six_month_total", "external_account_id", "highest_transaction")
    /**
     * One AmountRaw adapter serves avg_amount, forecast_amount, potential_annual_savings and
     * six_month_total; the third argument only labels the lookup.
     */
    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(), "avg_amount")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "avg_periodicity")
    private val categoryRawAdapter: JsonAdapter<CategoryRaw> = moshi.adapter(CategoryRaw::class.java, emptySet(), "category")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "forecast_amount_date")
    private val regularExpenseTransactionRawAdapter: JsonAdapter<RegularExpenseTransactionRaw?> = moshi.adapter(RegularExpenseTransactionRaw::class.java, emptySet(), "highest_transaction")
    @Volatile
    private var constructorRef: Constructor<RegularExpenseRaw>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RegularExpenseRaw" + ")"
    }

    /**
     * Expects the reader to be at a JSON object, since beginObject throws otherwise. Each key seen
     * overwrites its local, so for a duplicate key the last value wins.
     */
    override fun fromJson(reader: JsonReader): RegularExpenseRaw? {
        var avgAmount: AmountRaw? = null
        var avgPeriodicity: Double? = null
        var category: CategoryRaw? = null
        var forecastAmount: AmountRaw? = null
        var forecastAmountDate: String? = null
        var id: String? = null
        var label: String? = null
        var potentialAnnualSavings: AmountRaw? = null
        var recommendationId: String? = null
        var recommendationSwitchType: String? = null
        var sixMonthTotal: AmountRaw? = null
        var externalAccountId: String? = null
        var highestTransaction: RegularExpenseTransactionRaw? = null
        // Starts with all 32 bits set, and each key seen clears its own bit, so after the loop a
        // set bit among the low 13 means that property was absent. A key present with a JSON null
        // still clears its bit and passes null rather than the default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed along with its value so that the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avgAmount = amountRawAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    avgPeriodicity = doubleAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    category = categoryRawAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    forecastAmount = amountRawAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    forecastAmountDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    label = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    potentialAnnualSavings = amountRawAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    recommendationId = stringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    recommendationSwitchType = stringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    sixMonthTotal = amountRawAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    externalAccountId = stringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    highestTransaction = regularExpenseTransactionRawAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no constructor defaults are needed.
        if (mask == -8192) {
            return RegularExpenseRaw(
                avgAmount,
                avgPeriodicity,
                category,
                forecastAmount,
                forecastAmountDate,
                id,
                label,
                potentialAnnualSavings,
                recommendationId,
                recommendationSwitchType,
                sixMonthTotal,
                externalAccountId,
                highestTransaction
            )
        } else {
            // Copied into a local so the volatile field is read only once per call.
            var localConstructor: Constructor<RegularExpenseRaw>? = this.constructorRef
            if (localConstructor == null) {
                // The thirteen property types, followed by an int for the mask and the marker
                // class, select Kotlin's defaults constructor; getDeclaredConstructor throws
                // NoSuchMethodException if none matches.
                localConstructor = RegularExpenseRaw::class.java.getDeclaredConstructor(
                    AmountRaw::class.java,
                    Double::class.javaObjectType,
                    CategoryRaw::class.java,
                    AmountRaw::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AmountRaw::class.java,
                    String::class.java,
                    String::class.java,
                    AmountRaw::class.java,
                    String::class.java,
                    RegularExpenseTransactionRaw::class.java,
                    Int::class.javaPrimitiveType as Class<Int>,
                    Util.DEFAULT_CONSTRUCTOR_MARKER as Class<Any>,
                )
                this.constructorRef = localConstructor
            }
            // Each parameter whose bit is still set takes its declared default instead of the null
            // held in its local, and the trailing null fills the marker slot.
            return localConstructor!!.newInstance(
                avgAmount,
                avgPeriodicity,
                category,
                forecastAmount,
                forecastAmountDate,
                id,
                label,
                potentialAnnualSavings,
                recommendationId,
                recommendationSwitchType,
                sixMonthTotal,
                externalAccountId,
                highestTransaction,
                mask,
                null
            )
        }
    }

    /**
     * Writes all thirteen keys in options order whatever their values; null properties still go
     * through their adapters, and the writer decides how they appear.
     */
    override fun toJson(writer: JsonWriter, value: RegularExpenseRaw?) {
        if (value == null) {
            // A null root is refused here rather than written as JSON null; wrapping the adapter
            // with nullSafe() handles it before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avg_amount")
        amountRawAdapter.toJson(writer, value.avg_amount)
        writer.name("avg_periodicity")
        doubleAdapter.toJson(writer, value.avg_periodicity)
        writer.name("category")
        categoryRawAdapter.toJson(writer, value.category)
        writer.name("forecast_amount")
        amountRawAdapter.toJson(writer, value.forecast_amount)
        writer.name("forecast_amount_date")
        stringAdapter.toJson(writer, value.forecast_amount_date)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("potential_annual_savings")
        amountRawAdapter.toJson(writer, value.potential_annual_savings)
        writer.name("recommendation_id")
        stringAdapter.toJson(writer, value.recommendation_id)
        writer.name("recommendation_switch_type")
        stringAdapter.toJson(writer, value.recommendation_switch_type)
        writer.name("six_month_total")
        amountRawAdapter.toJson(writer, value.six_month_total)
        writer.name("external_account_id")
        stringAdapter.toJson(writer, value.external_account_id)
        writer.name("highest_transaction")
        regularExpenseTransactionRawAdapter.toJson(writer, value.highest_transaction)
        writer.endObject()
    }
}
