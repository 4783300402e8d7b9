/*
 * Converts Investment objects to and from JSON objects for Moshi, with one JSON name per
 * constructor parameter. Reading matches each name against an options list, decodes its value with
 * a delegate adapter fetched once from the Moshi instance, and keeps it in a local variable. When
 * the object ends, it builds the Investment through its primary constructor, or, if a defaulted
 * property was absent, through a reflected defaults constructor cached in a volatile field.
 * Writing emits all twenty names through the same delegate adapters.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvestmentJsonAdapter(moshi: Moshi) : JsonAdapter<Investment>() {
    /**
     * Holds the reflected defaults constructor, filled on the first read that lacks a defaulted
     * property. Two concurrent first reads can each look it up and store it, which only repeats
     * the reflection work.
     */
    @Volatile
    private var constructorRef: Constructor<Investment>? = null

    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches in fromJson key on. Reordering or inserting names means renumbering those branches
     * and the mask bits 15, 16 and 18.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "investorSince", "performance", "flavor", "displayName", "depositTotal", "account", "active", "earnings", "investmentQuantity", "id", "balance", "futureAvailableBalance", "feedId", "taxRelief", "monthDepositTotal", "hasPendingTransactions", "averageCostPerShare", "isHidden", "availableWithdrawalBalance")

    /**
     * The delegates are resolved once here, so reads and writes do no further Moshi lookups. This
     * String delegate serves product, investorSince, flavor, displayName, id and feedId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, Util.NO_ANNOTATIONS, "product")
    /**
     * Looked up with the primitive double class, matching the primitive parameter type used in the
     * reflected constructor signature below.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, Util.NO_ANNOTATIONS, "performance")
    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter<Amount>(Amount::class.java, Util.NO_ANNOTATIONS, "depositTotal")
    private val investmentAccountAdapter: JsonAdapter<InvestmentAccount> = moshi.adapter<InvestmentAccount>(InvestmentAccount::class.java, Util.NO_ANNOTATIONS, "account")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, Util.NO_ANNOTATIONS, "active")
    private val investmentQuantityAdapter: JsonAdapter<InvestmentQuantity> = moshi.adapter<InvestmentQuantity>(InvestmentQuantity::class.java, Util.NO_ANNOTATIONS, "investmentQuantity")
    /**
     * This is the same Amount lookup as amountAdapter, but fromJson stores its results without a
     * null check. So futureAvailableBalance, monthDepositTotal and availableWithdrawalBalance may
     * end up null.
     */
    private val nullableAmountAdapter: JsonAdapter<Amount> = moshi.adapter<Amount>(Amount::class.java, Util.NO_ANNOTATIONS, "futureAvailableBalance")

    override fun toString(): String = "GeneratedJsonAdapter(Investment)"

    /**
     * Returns a new Investment or throws. A JSON null for a required property fails at once, while
     * a required property missing from the object fails only after the whole object is consumed. A
     * repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Investment {
        var product: String? = null
        var investorSince: String? = null
        var performance: Double? = null
        var flavor: String? = null
        var displayName: String? = null
        var depositTotal: Amount? = null
        var account: InvestmentAccount? = null
        var active: Boolean? = null
        var earnings: Amount? = null
        var investmentQuantity: InvestmentQuantity? = null
        var id: String? = null
        var balance: Amount? = null
        var futureAvailableBalance: Amount? = null
        var feedId: String? = null
        var taxRelief: Amount? = null
        var monthDepositTotal: Amount? = null
        // Starts as false, but this value is used only when bit 16 gets cleared; otherwise the
        // defaults constructor replaces it.
        var hasPendingTransactions: Boolean = false
        var averageCostPerShare: Amount? = null
        // Same pattern as hasPendingTransactions, tied to bit 18.
        var isHidden: Boolean = false
        var availableWithdrawalBalance: Amount? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a required property fails here with the property name and
                    // reader path, rather than being treated as absent.
                    product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
                }

                1 -> {
                    investorSince = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investorSince", "investorSince", reader)
                }

                2 -> {
                    performance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("performance", "performance", reader)
                }

                3 -> {
                    flavor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flavor", "flavor", reader)
                }

                4 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                }

                5 -> {
                    depositTotal = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("depositTotal", "depositTotal", reader)
                }

                6 -> {
                    account = investmentAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account", "account", reader)
                }

                7 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                }

                8 -> {
                    earnings = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnings", "earnings", reader)
                }

                9 -> {
                    investmentQuantity = investmentQuantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("investmentQuantity", "investmentQuantity", reader)
                }

                10 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                11 -> {
                    balance = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
                }
                // A null value and an absent key both leave null here, and no mask bit tracks this
                // property.
                12 -> futureAvailableBalance = nullableAmountAdapter.fromJson(reader)
                13 -> {
                    feedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedId", "feedId", reader)
                }

                14 -> {
                    taxRelief = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxRelief", "taxRelief", reader)
                }
                15 -> {
                    monthDepositTotal = nullableAmountAdapter.fromJson(reader)
                    // Clearing bit 15 records that the key was present even when its value was
                    // null, so an explicit null reaches the constructor instead of the default.
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    hasPendingTransactions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPendingTransactions", "hasPendingTransactions", reader)
                    // The bit is cleared only after a non-null value was read; a null throws
                    // before the mask changes.
                    mask = mask and (1 shl 16).inv()
                }

                17 -> {
                    averageCostPerShare = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("averageCostPerShare", "averageCostPerShare", reader)
                }

                18 -> {
                    isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden", "isHidden", reader)
                    mask = mask and (1 shl 18).inv()
                }
                // Like futureAvailableBalance, this property is read without a null check and
                // without a mask bit.
                19 -> availableWithdrawalBalance = nullableAmountAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace. The missing-property checks below run only after this, so an
        // absent required key is reported after the whole object has been read.
        reader.endObject()
        // All properties with default values were read, so the primary constructor can be used
        if (mask == -360449) {
            // Each required local is unwrapped or reported missing. The three defaulted values are
            // passed as read, since the mask check shows they were present.
            return Investment(product = product ?: throw Util.missingProperty("product", "product", reader), investorSince = investorSince ?: throw Util.missingProperty("investorSince", "investorSince", reader), performance = performance ?: throw Util.missingProperty("performance", "performance", reader), flavor = flavor ?: throw Util.missingProperty("flavor", "flavor", reader), displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader), depositTotal = depositTotal ?: throw Util.missingProperty("depositTotal", "depositTotal", reader), account = account ?: throw Util.missingProperty("account", "account", reader), active = active ?: throw Util.missingProperty("active", "active", reader), earnings = earnings ?: throw Util.missingProperty("earnings", "earnings", reader), investmentQuantity = investmentQuantity ?: throw Util.missingProperty("investmentQuantity", "investmentQuantity", reader), id = id ?: throw Util.missingProperty("id", "id", reader), balance = balance ?: throw Util.missingProperty("balance", "balance", reader), futureAvailableBalance = futureAvailableBalance, feedId = feedId ?: throw Util.missingProperty("feedId", "feedId", reader), taxRelief = taxRelief ?: throw Util.missingProperty("taxRelief", "taxRelief", reader), monthDepositTotal = monthDepositTotal, hasPendingTransactions = hasPendingTransactions, averageCostPerShare = averageCostPerShare ?: throw Util.missingProperty("averageCostPerShare", "averageCostPerShare", reader), isHidden = isHidden, availableWithdrawalBalance = availableWithdrawalBalance)
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<Investment> = this.constructorRef ?: Investment::class.java.getDeclaredConstructor(String::class.java, String::class.java, Double::class.javaPrimitiveType, String::class.java, String::class.java, Amount::class.java, InvestmentAccount::class.java, Boolean::class.javaPrimitiveType, Amount::class.java, InvestmentQuantity::class.java, String::class.java, Amount::class.java, Amount::class.java, String::class.java, Amount::class.java, Amount::class.java, Boolean::class.javaPrimitiveType, Amount::class.java, Boolean::class.javaPrimitiveType, Amount::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Kotlin's defaults constructor takes the twenty values, then the mask, then a marker,
        // here null. Each set bit makes it ignore the passed value and compute that parameter's
        // default. For example, if only isHidden was absent, bits 15 and 16 are cleared and bit 18
        // stays set, so the false held in isHidden is replaced by the default.
        return localConstructor.newInstance(product ?: throw Util.missingProperty("product", "product", reader), investorSince ?: throw Util.missingProperty("investorSince", "investorSince", reader), performance ?: throw Util.missingProperty("performance", "performance", reader), flavor ?: throw Util.missingProperty("flavor", "flavor", reader), displayName ?: throw Util.missingProperty("displayName", "displayName", reader), depositTotal ?: throw Util.missingProperty("depositTotal", "depositTotal", reader), account ?: throw Util.missingProperty("account", "account", reader), active ?: throw Util.missingProperty("active", "active", reader), earnings ?: throw Util.missingProperty("earnings", "earnings", reader), investmentQuantity ?: throw Util.missingProperty("investmentQuantity", "investmentQuantity", reader), id ?: throw Util.missingProperty("id", "id", reader), balance ?: throw Util.missingProperty("balance", "balance", reader), futureAvailableBalance, feedId ?: throw Util.missingProperty("feedId", "feedId", reader), taxRelief ?: throw Util.missingProperty("taxRelief", "taxRelief", reader), monthDepositTotal, hasPendingTransactions, averageCostPerShare ?: throw Util.missingProperty("averageCostPerShare", "averageCostPerShare", reader), isHidden, availableWithdrawalBalance, mask, null)
    }

    /**
     * Writes all twenty names in the same order as the options list. Nullable values are handed to
     * their adapter as null, and whether such nulls appear in the output depends on the writer's
     * null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: Investment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.name("investorSince")
        stringAdapter.toJson(writer, value_.investorSince)
        writer.name("performance")
        doubleAdapter.toJson(writer, value_.performance)
        writer.name("flavor")
        stringAdapter.toJson(writer, value_.flavor)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("depositTotal")
        amountAdapter.toJson(writer, value_.depositTotal)
        writer.name("account")
        investmentAccountAdapter.toJson(writer, value_.account)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("earnings")
        amountAdapter.toJson(writer, value_.earnings)
        writer.name("investmentQuantity")
        investmentQuantityAdapter.toJson(writer, value_.investmentQuantity)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("balance")
        amountAdapter.toJson(writer, value_.balance)
        writer.name("futureAvailableBalance")
        // Nullable properties are written with nullableAmountAdapter, the same delegate fromJson
        // reads them with, so a null round-trips as null.
        nullableAmountAdapter.toJson(writer, value_.futureAvailableBalance)
        writer.name("feedId")
        stringAdapter.toJson(writer, value_.feedId)
        writer.name("taxRelief")
        amountAdapter.toJson(writer, value_.taxRelief)
        writer.name("monthDepositTotal")
        nullableAmountAdapter.toJson(writer, value_.monthDepositTotal)
        writer.name("hasPendingTransactions")
        booleanAdapter.toJson(writer, value_.hasPendingTransactions)
        writer.name("averageCostPerShare")
        amountAdapter.toJson(writer, value_.averageCostPerShare)
        writer.name("isHidden")
        booleanAdapter.toJson(writer, value_.isHidden)
        writer.name("availableWithdrawalBalance")
        // This is the last nullable property; endObject then closes the object, so a writer error
        // partway through leaves the output unfinished.
        nullableAmountAdapter.toJson(writer, value_.availableWithdrawalBalance)
        writer.endObject()
    }
}
