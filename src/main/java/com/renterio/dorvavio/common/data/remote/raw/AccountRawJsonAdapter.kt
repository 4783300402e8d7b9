/*
 * Reads and writes AccountRaw as a JSON object with eight snake_case keys, using one shared
 * adapter per value type from Moshi. fromJson keeps each field in a nullable local, clears the
 * mask bit whose position equals that field's index in options, and skips unknown keys. If all
 * eight keys appeared it uses the primary constructor. Otherwise it calls Kotlin's defaults
 * constructor, found by reflection once and cached in constructorRef, so missing fields take
 * AccountRaw's declared defaults. toJson writes all eight fields in options order.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AccountRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountRaw>() {
    /**
     * The order here sets the index selectName returns, and therefore which mask bit each field
     * clears, so any reordering must keep the when branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fiscal_year",
        "active",
        "currency",
        "earnings",
        "balance",
        "fiscal_year_deposits",
        "account_type",
        "id",
    )
    /**
     * One String adapter serves fiscal_year, currency, account_type and id, and one AmountRaw
     * adapter below serves the three amount fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fiscal_year")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "active")
    private val amountRawAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "earnings")

    /**
     * Volatile publishes the cached constructor to other threads, and a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AccountRaw>? = null

    override fun fromJson(reader: JsonReader): AccountRaw {
        var fiscalYear: String? = null
        var active = false
        var currency: String? = null
        var earnings: AmountRaw? = null
        var balance: AmountRaw? = null
        var fiscalYearDeposits: AmountRaw? = null
        var accountType: String? = null
        var accountId: String? = null
        // -1 has all bits set, and bit n stays set for as long as the field at options index n is
        // absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { fiscalYear = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiscal_year", "fiscal_year", reader); mask = mask and 0b0000_0001.inv() }
                // A JSON null for any field throws through unexpectedNull rather than taking the
                // field's default.
                1 -> { active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader); mask = mask and 0b0000_0010.inv() }
                2 -> { currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader); mask = mask and 0b0000_0100.inv() }
                3 -> { earnings = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnings", "earnings", reader); mask = mask and 0b0000_1000.inv() }
                4 -> { balance = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader); mask = mask and 0b0001_0000.inv() }
                5 -> { fiscalYearDeposits = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiscal_year_deposits", "fiscal_year_deposits", reader); mask = mask and 0b0010_0000.inv() }
                6 -> { accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_type", "account_type", reader); mask = mask and 0b0100_0000.inv() }
                7 -> { accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask = mask and 0b1000_0000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Every property was read: use the primary constructor, otherwise the defaults constructor.
        return if (mask == -256) {
            // -256 is -1 with its low eight bits cleared, so every field was present. JSON lacking
            // "currency" leaves bit 2 set, giving mask -252, and the defaults path then makes
            // currency "".
            AccountRaw(
                fiscal_year = fiscalYear as String,
                active = active,
                currency = currency as String,
                earnings = earnings as AmountRaw,
                balance = balance as AmountRaw,
                fiscal_year_deposits = fiscalYearDeposits as AmountRaw,
                account_type = accountType as String,
                id = accountId as String,
            )
        } else {
            // The parameter list must mirror AccountRaw's properties in declaration order and
            // type, followed by the int mask and the marker, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val ctor = constructorRef
                ?: AccountRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    AmountRaw::class.java,
                    AmountRaw::class.java,
                    AmountRaw::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // Locals for absent fields are still null or false here, and their set mask bits make
            // the constructor ignore them.
            ctor.newInstance(
                fiscalYear,
                active,
                currency,
                earnings,
                balance,
                fiscalYearDeposits,
                accountType,
                accountId,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AccountRaw?) {
        // Null values are rejected, so callers that want null output wrap the adapter with
        // nullSafe.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fiscal_year")
        stringAdapter.toJson(writer, value.fiscal_year)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("earnings")
        amountRawAdapter.toJson(writer, value.earnings)
        writer.name("balance")
        amountRawAdapter.toJson(writer, value.balance)
        writer.name("fiscal_year_deposits")
        amountRawAdapter.toJson(writer, value.fiscal_year_deposits)
        writer.name("account_type")
        stringAdapter.toJson(writer, value.account_type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountRaw)"
}
