/*
 * Converts between JSON objects and InvestmentRaw values through Moshi, mapping each snake_case
 * key to one constructor argument. The adapter for each field is fetched once from the Moshi
 * instance at construction, and both directions reuse it. fromJson reads keys in any order into
 * locals and clears one bit of mask0 for each key it sees. If all twenty keys arrived, it calls
 * the constructor directly; otherwise it calls Kotlin's synthetic default-arguments constructor
 * through reflection, passing the mask. toJson writes all twenty keys back in a fixed order.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.renterio.utilities.AmountRaw
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Takes a Moshi instance only to look up the per-field adapters. The locals of fromJson hold all
 * per-parse state, and constructorRef is the only mutable field.
 */
class InvestmentRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestmentRaw>() {
    /**
     * Each option's index is also its bit position in mask0: index 0 (id) clears bit 0 and index
     * 19 (available_withdrawal_balance) clears bit 19. This order must therefore match the when
     * branches and the constructor parameter order below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "total_tax_relief", "display_name", "deposit_total", "active",
        "pending_transactions", "account", "balance",
        "future_available_balance", "product", "investor_since", "performance", "flavor",
        "earnings", "quantity", "feed_id", "average_cost_per_share", "is_hidden",
        "month_deposit_total", "available_withdrawal_balance",
    )

    /**
     * Shared by all six string keys: id, display_name, product, investor_since, flavor and
     * feed_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Shared by the five AmountRaw keys that reject JSON null: total_tax_relief, deposit_total,
     * balance, earnings and average_cost_per_share.
     */
    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(
        AmountRaw::class.java, emptySet(), "total_tax_relief"
    )

    /**
     * Looked up through the primitive class and shared by active and is_hidden; fromJson rejects
     * JSON null for both.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "active"
    )

    /**
     * The List<PendingTransactionRaw> type is built with Types; fromJson stores this adapter's
     * result without a null check.
     */
    private val pendingTransactionsAdapter: JsonAdapter<List<PendingTransactionRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PendingTransactionRaw::class.java),
            emptySet(), "pending_transactions"
        )

    private val investmentAccountRawAdapter: JsonAdapter<InvestmentAccountRaw> = moshi.adapter(
        InvestmentAccountRaw::class.java, emptySet(), "account"
    )

    /**
     * Has the same AmountRaw type as amountRawAdapter and is used for future_available_balance,
     * month_deposit_total and available_withdrawal_balance. Accepting null for those keys comes
     * from fromJson leaving out the unexpectedNull check, not from this adapter.
     */
    private val nullableAmountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(
        AmountRaw::class.java, emptySet(), "future_available_balance"
    )

    /**
     * Primitive double adapter for performance; a JSON null there throws rather than falling back
     * to 0.0.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "performance"
    )

    private val quantityRawAdapter: JsonAdapter<QuantityRaw> = moshi.adapter(
        QuantityRaw::class.java, emptySet(), "quantity"
    )

    @Volatile
    private var constructorRef: Constructor<InvestmentRaw>? = null

    override fun fromJson(reader: JsonReader): InvestmentRaw {
        // All 32 bits start set, meaning absent, and each key read clears its bit. Bits 20 to 31
        // are never touched, so a fully read object leaves 0xfff00000.
        var mask0 = -1
        var id: String? = null
        var totalTaxRelief: AmountRaw? = null
        var displayName: String? = null
        var depositTotal: AmountRaw? = null
        // The primitive-typed parameters (active, performance, is_hidden) start as false or 0.0
        // rather than null, so the reflective call below gets a value it can unbox when the key is
        // absent. The bit that stays set then lets the constructor apply the parameter's default,
        // if it declares one.
        var active: Boolean? = false
        var pendingTransactions: List<PendingTransactionRaw>? = null
        var account: InvestmentAccountRaw? = null
        var balance: AmountRaw? = null
        var futureAvailableBalance: AmountRaw? = null
        var product: String? = null
        var investorSince: String? = null
        var performance: Double? = 0.0
        var flavor: String? = null
        var earnings: AmountRaw? = null
        var quantity: QuantityRaw? = null
        var feedId: String? = null
        var averageCostPerShare: AmountRaw? = null
        var isHidden: Boolean? = false
        var monthDepositTotal: AmountRaw? = null
        var availableWithdrawalBalance: AmountRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unrecognized key; for -1
            // the name and value are skipped, so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // A JSON null for a required key throws through Util.unexpectedNull with the
                    // key's name and the reader path. An absent key never reaches this branch, so
                    // only the mask records it.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // 0xfffffffe clears bit 0. Each later branch clears the bit that matches its
                    // option index, for example 0xffffffef clears bit 4 for active.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalTaxRelief = amountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "total_tax_relief", "total_tax_relief", reader
                        )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    displayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("display_name", "display_name", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    depositTotal = amountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deposit_total", "deposit_total", reader
                        )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    active = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("active", "active", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // An explicit null is accepted and still clears bit 5, so the constructor
                    // receives null rather than any declared default.
                    pendingTransactions = pendingTransactionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    account = investmentAccountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("account", "account", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    balance = amountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balance", "balance", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    // As with pending_transactions, a JSON null is kept here and marks the key as
                    // present.
                    futureAvailableBalance = nullableAmountRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    product = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("product", "product", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    investorSince = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "investor_since", "investor_since", reader
                        )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    performance = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "performance", "performance", reader
                        )
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    flavor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("flavor", "flavor", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    earnings = amountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("earnings", "earnings", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    quantity = quantityRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    feedId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feed_id", "feed_id", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    averageCostPerShare = amountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "average_cost_per_share", "average_cost_per_share", reader
                        )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isHidden = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_hidden", "is_hidden", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // Same handling as future_available_balance: null is stored and bit 18 is
                    // cleared.
                    monthDepositTotal = nullableAmountRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    availableWithdrawalBalance = nullableAmountRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
            }
        }
        reader.endObject()

        // Every field was read: build directly, otherwise the synthetic constructor fills in defaults.
        if (mask0 == 0xfff00000.toInt()) {
            // On this path every key was present, and each required one passed its null check, so
            // the casts cannot fail. The four nullable parameters may still be null.
            @Suppress("UNCHECKED_CAST")
            return InvestmentRaw(
                id = id as String,
                total_tax_relief = totalTaxRelief as AmountRaw,
                display_name = displayName as String,
                deposit_total = depositTotal as AmountRaw,
                active = active as Boolean,
                pending_transactions = pendingTransactions,
                account = account as InvestmentAccountRaw,
                balance = balance as AmountRaw,
                future_available_balance = futureAvailableBalance,
                product = product as String,
                investor_since = investorSince as String,
                performance = performance as Double,
                flavor = flavor as String,
                earnings = earnings as AmountRaw,
                quantity = quantity as QuantityRaw,
                feed_id = feedId as String,
                average_cost_per_share = averageCostPerShare as AmountRaw,
                is_hidden = isHidden as Boolean,
                month_deposit_total = monthDepositTotal,
                available_withdrawal_balance = availableWithdrawalBalance,
            )
        }

        // Any missing key leads here. For example, JSON without active and flavor leaves bits 4
        // and 12 set, giving mask0 = 0xfff01010, which fails the check above. The signature lists
        // the twenty field types, followed by the Int mask and Kotlin's DefaultConstructorMarker,
        // which the synthetic default-arguments constructor takes.
        val ctor = constructorRef ?: InvestmentRaw::class.java.getDeclaredConstructor(
            String::class.java, AmountRaw::class.java, String::class.java,
            AmountRaw::class.java, Boolean::class.javaPrimitiveType,
            List::class.java, InvestmentAccountRaw::class.java, AmountRaw::class.java,
            AmountRaw::class.java, String::class.java, String::class.java,
            Double::class.javaPrimitiveType, String::class.java, AmountRaw::class.java,
            QuantityRaw::class.java, String::class.java, AmountRaw::class.java,
            Boolean::class.javaPrimitiveType, AmountRaw::class.java, AmountRaw::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Absent keys pass null, or false or 0.0 for primitives, and mask0 tells the constructor
        // which arguments to replace with defaults. The trailing null fills the marker slot.
        return ctor.newInstance(
            id, totalTaxRelief, displayName, depositTotal, active, pendingTransactions,
            account, balance, futureAvailableBalance, product, investorSince,
            performance, flavor, earnings, quantity, feedId,
            averageCostPerShare, isHidden, monthDepositTotal, availableWithdrawalBalance,
            mask0, null,
        )
    }

    /**
     * A null value is rejected at once; callers that need null support must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: InvestmentRaw?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Every key is written on each call, in options order, through the same adapter that reads
        // it. The nullable fields pass null straight to their adapter.
        writer.name("id");               stringAdapter.toJson(writer, value.id)
        writer.name("total_tax_relief"); amountRawAdapter.toJson(writer, value.total_tax_relief)
        writer.name("display_name");     stringAdapter.toJson(writer, value.display_name)
        writer.name("deposit_total");    amountRawAdapter.toJson(writer, value.deposit_total)
        writer.name("active");           booleanAdapter.toJson(writer, value.active)
        writer.name("pending_transactions"); pendingTransactionsAdapter.toJson(writer, value.pending_transactions)
        writer.name("account");          investmentAccountRawAdapter.toJson(writer, value.account)
        writer.name("balance");          amountRawAdapter.toJson(writer, value.balance)
        writer.name("future_available_balance"); nullableAmountRawAdapter.toJson(writer, value.future_available_balance)
        writer.name("product");          stringAdapter.toJson(writer, value.product)
        writer.name("investor_since");   stringAdapter.toJson(writer, value.investor_since)
        writer.name("performance");      doubleAdapter.toJson(writer, value.performance)
        writer.name("flavor");           stringAdapter.toJson(writer, value.flavor)
        writer.name("earnings");         amountRawAdapter.toJson(writer, value.earnings)
        writer.name("quantity");         quantityRawAdapter.toJson(writer, value.quantity)
        writer.name("feed_id");          stringAdapter.toJson(writer, value.feed_id)
        writer.name("average_cost_per_share"); amountRawAdapter.toJson(writer, value.average_cost_per_share)
        writer.name("is_hidden");        booleanAdapter.toJson(writer, value.is_hidden)
        writer.name("month_deposit_total"); nullableAmountRawAdapter.toJson(writer, value.month_deposit_total)
        writer.name("available_withdrawal_balance"); nullableAmountRawAdapter.toJson(writer, value.available_withdrawal_balance)
        writer.endObject()
    }

    /**
     * Fixed label identifying this adapter in string form.
     */
    override fun toString() = "GeneratedJsonAdapter(InvestmentRaw)"
}
