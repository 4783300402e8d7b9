/*
 * Converts Account to and from a JSON object with six required fields. Adapters for each field
 * type are fetched once from the Moshi instance at construction and reused on every call. fromJson
 * matches keys against a fixed name table, collects values into nullable locals, and builds the
 * Account only after the object closes. toJson writes the same fields in a fixed order.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Account>() {
    /**
     * selectName returns indices in this order, 0 for active up to 5 for totalBalance, and the
     * when branches below depend on it, so reordering these names without the branches sends
     * values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "active",
            "id",
            "fiscalYear",
            "accountType",
            "fiscalYearDeposits",
            "totalBalance",
        )

    /**
     * For Boolean, javaPrimitiveType is the primitive boolean class and is never null, so the
     * assertion holds.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "active",
        )

    /**
     * Shared by id and fiscalYear; the name passed here only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val accountTypeAdapter: JsonAdapter<Account.AccountType> =
        moshi.adapter(
            Account.AccountType::class.java,
            emptySet(),
            "accountType",
        )

    /**
     * Serves both fiscalYearDeposits and totalBalance.
     */
    private val amountAdapter: JsonAdapter<Amount> =
        moshi.adapter(
            Amount::class.java,
            emptySet(),
            "fiscalYearDeposits",
        )

    /**
     * A local stays null until its key is seen, so a repeated key overwrites the earlier value. A
     * key given an explicit JSON null fails at once with unexpectedNull, while an absent key is
     * caught later by missingProperty.
     */
    override fun fromJson(reader: JsonReader): Account {
        var active: Boolean? = null
        var id: String? = null
        var fiscalYear: String? = null
        var accountType: Account.AccountType? = null
        var fiscalYearDeposits: Amount? = null
        var totalBalance: Amount? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> active = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "active",
                        "active",
                        reader,
                    )

                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                2 -> fiscalYear = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fiscalYear",
                        "fiscalYear",
                        reader,
                    )

                3 -> accountType = accountTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accountType",
                        "accountType",
                        reader,
                    )

                4 -> fiscalYearDeposits = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fiscalYearDeposits",
                        "fiscalYearDeposits",
                        reader,
                    )

                5 -> totalBalance = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "totalBalance",
                        "totalBalance",
                        reader,
                    )

                -1 -> {
                    // An unknown key, for example "extra": {"a": 1}, has its name and whole nested
                    // value skipped, so extra fields never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read, so an object lacking, say, fiscalYear
        // throws missingProperty here even if every other field parsed.
        return Account(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            fiscalYear = fiscalYear ?: throw Util.missingProperty("fiscalYear", "fiscalYear", reader),
            accountType = accountType ?: throw Util.missingProperty("accountType", "accountType", reader),
            fiscalYearDeposits = fiscalYearDeposits ?: throw Util.missingProperty("fiscalYearDeposits", "fiscalYearDeposits", reader),
            totalBalance = totalBalance ?: throw Util.missingProperty("totalBalance", "totalBalance", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six fields are always written, in the same order as the name table.
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("fiscalYear")
        stringAdapter.toJson(writer, value_.fiscalYear)
        writer.name("accountType")
        accountTypeAdapter.toJson(writer, value_.accountType)
        writer.name("fiscalYearDeposits")
        amountAdapter.toJson(writer, value_.fiscalYearDeposits)
        writer.name("totalBalance")
        amountAdapter.toJson(writer, value_.totalBalance)
        writer.endObject()
    }

    /**
     * Capacity 29 is the exact length of the result: 21 characters for the prefix with its opening
     * parenthesis, 7 for Account and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Account")
        append(')')
    }
}
