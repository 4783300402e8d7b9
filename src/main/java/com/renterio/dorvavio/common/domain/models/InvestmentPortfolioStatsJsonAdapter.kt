/*
 * Converts InvestmentPortfolioStats to and from JSON objects with Moshi, handing each field to a
 * child adapter obtained once from the Moshi instance at construction. Reading fills one local per
 * field in a loop over the object's names, then builds the data class and rejects any required
 * field that never appeared. Writing emits the six names in a fixed order, delegating each value
 * to the matching child adapter.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InvestmentPortfolioStatsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestmentPortfolioStats>() {
  /**
   * The order of these names fixes the indices selectName returns, so it must stay in step with
   * the branches of fromJson: 0 is earnings and 5 is accountTypes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("earnings", "lifetimeInvested", "balance",
      "isaUsage", "investorSince", "accountTypes")

  private val investmentPortfolioEarningsAdapter: JsonAdapter<InvestmentPortfolioEarnings> =
      moshi.adapter(InvestmentPortfolioEarnings::class.java, emptySet(), "earnings")

  /**
   * Shared by lifetimeInvested and balance; the name passed here is only the first of them.
   */
  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "lifetimeInvested")

  /**
   * Typed as nullable, so a JSON null for isaUsage or investorSince is kept rather than rejected.
   */
  private val nullableInvestmentStatIsaUsageAdapter: JsonAdapter<InvestmentStatIsaUsage?> =
      moshi.adapter(InvestmentStatIsaUsage::class.java, emptySet(), "isaUsage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "investorSince")

  private val listOfAccountTypeAdapter: JsonAdapter<List<Account.AccountType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Account.AccountType::class.java),
      emptySet(), "accountTypes")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InvestmentPortfolioStats").append(')')
    }

  /**
   * Reads one object with its keys in any order; if a key repeats, the later value overwrites the
   * earlier one.
   */
  override fun fromJson(reader: JsonReader): InvestmentPortfolioStats {
    var earnings: InvestmentPortfolioEarnings? = null
    var lifetimeInvested: Amount? = null
    var balance: Amount? = null
    var isaUsage: InvestmentStatIsaUsage? = null
    var investorSince: String? = null
    var accountTypes: List<Account.AccountType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for a required field fails here, with the reader's path, as soon as
          // it is read.
          earnings = investmentPortfolioEarningsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("earnings", "earnings",
              reader)
        }
        1 -> {
          lifetimeInvested = amountAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lifetimeInvested", "lifetimeInvested", reader)
        }
        2 -> {
          balance = amountAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("balance", "balance", reader)
        }
        3 -> {
          isaUsage = nullableInvestmentStatIsaUsageAdapter.fromJson(reader)
        }
        4 -> {
          investorSince = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          accountTypes = listOfAccountTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accountTypes", "accountTypes", reader)
        }
      }
    }
    reader.endObject()
    // Required fields still null at this point were absent from the object, which raises
    // missingProperty; isaUsage and investorSince simply stay null.
    return InvestmentPortfolioStats(
      earnings = earnings ?: throw Util.missingProperty("earnings", "earnings", reader),
      lifetimeInvested = lifetimeInvested ?: throw Util.missingProperty("lifetimeInvested", "lifetimeInvested",
          reader),
      balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
      isaUsage = isaUsage,
      investorSince = investorSince,
      accountTypes = accountTypes ?: throw Util.missingProperty("accountTypes", "accountTypes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvestmentPortfolioStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written on each call, the two optional ones included, in the same order as the
    // class declares its fields.
    writer.name("earnings")
    investmentPortfolioEarningsAdapter.toJson(writer, value_.earnings)
    writer.name("lifetimeInvested")
    amountAdapter.toJson(writer, value_.lifetimeInvested)
    writer.name("balance")
    amountAdapter.toJson(writer, value_.balance)
    writer.name("isaUsage")
    nullableInvestmentStatIsaUsageAdapter.toJson(writer, value_.isaUsage)
    writer.name("investorSince")
    nullableStringAdapter.toJson(writer, value_.investorSince)
    writer.name("accountTypes")
    listOfAccountTypeAdapter.toJson(writer, value_.accountTypes)
    writer.endObject()
  }
}
