/*
 * Reads and writes MoneyTalkStepDetailsRaw as a JSON object with six optional members, each
 * handled by its own Moshi adapter. fromJson collects whatever keys appear and records in a bit
 * mask which ones were seen. It then calls the plain constructor when all six were present, or a
 * reflectively found defaults constructor that fills in the missing ones. toJson always emits all
 * six names in a fixed order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoneyTalkStepDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyTalkStepDetailsRaw>() {
  /**
   * Key order here fixes the indexes that selectName returns, employment at 0 through
   * funding_source at 5, and these match the when branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("employment", "net_worth", "annual_income",
      "investment_appetite", "purpose_of_activity", "funding_source")

  private val employmentAdapter: JsonAdapter<EmploymentRaw?> =
      moshi.adapter(EmploymentRaw::class.java, emptySet(), "employment")

  private val netWorthAdapter: JsonAdapter<NetWorthRaw?> =
      moshi.adapter(NetWorthRaw::class.java, emptySet(), "net_worth")

  private val annualIncomeAdapter: JsonAdapter<AnnualIncomeRaw?> =
      moshi.adapter(AnnualIncomeRaw::class.java, emptySet(), "annual_income")

  private val investmentAppetiteAdapter: JsonAdapter<InvestmentAppetiteRaw?> =
      moshi.adapter(InvestmentAppetiteRaw::class.java, emptySet(), "investment_appetite")

  private val activityPurposeAdapter: JsonAdapter<ActivityPurposeRaw?> =
      moshi.adapter(ActivityPurposeRaw::class.java, emptySet(), "purpose_of_activity")

  private val fundingSourceAdapter: JsonAdapter<FundingSourceRaw?> =
      moshi.adapter(FundingSourceRaw::class.java, emptySet(), "funding_source")

  /**
   * Filled lazily on the first object with missing keys; concurrent first calls may each look it
   * up, and whichever result is stored serves later calls.
   */
  @Volatile
  private var constructorRef: Constructor<MoneyTalkStepDetailsRaw>? = null

  override fun fromJson(reader: JsonReader): MoneyTalkStepDetailsRaw? {
    reader.beginObject()
    var employment: EmploymentRaw? = null
    var netWorth: NetWorthRaw? = null
    var annualIncome: AnnualIncomeRaw? = null
    var investmentAppetite: InvestmentAppetiteRaw? = null
    var purposeOfActivity: ActivityPurposeRaw? = null
    var fundingSource: FundingSourceRaw? = null
    // Bits still set mark parameters that fall back to their default values.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key and its value are dropped, so extra members in the object do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the field stays null instead of taking
          // its default; a repeated key overwrites the earlier value.
          employment = employmentAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          netWorth = netWorthAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          annualIncome = annualIncomeAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          investmentAppetite = investmentAppetiteAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          purposeOfActivity = activityPurposeAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          fundingSource = fundingSourceAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has exactly the low six bits cleared, meaning every key appeared. With only
    // employment and net_worth, mask is -1 with bits 0 and 1 cleared, 0xfffffffc, so the
    // reflective branch runs instead.
    if (mask == 0xffffffc0.toInt()) {
      return MoneyTalkStepDetailsRaw(
        employment = employment,
        net_worth = netWorth,
        annual_income = annualIncome,
        investment_appetite = investmentAppetite,
        purpose_of_activity = purposeOfActivity,
        funding_source = fundingSource
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MoneyTalkStepDetailsRaw> = this.constructorRef ?:
      MoneyTalkStepDetailsRaw::class.java.getDeclaredConstructor(EmploymentRaw::class.java,
          NetWorthRaw::class.java, AnnualIncomeRaw::class.java, InvestmentAppetiteRaw::class.java,
          ActivityPurposeRaw::class.java, FundingSourceRaw::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their declared defaults,
      // and the final null fills the marker parameter.
      return localConstructor.newInstance(
          employment,
          netWorth,
          annualIncome,
          investmentAppetite,
          purposeOfActivity,
          fundingSource,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MoneyTalkStepDetailsRaw?) {
    if (value == null) {
      // A null top-level value is rejected here; wrapping with nullSafe() writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employment")
    employmentAdapter.toJson(writer, value.employment)
    writer.name("net_worth")
    netWorthAdapter.toJson(writer, value.net_worth)
    writer.name("annual_income")
    annualIncomeAdapter.toJson(writer, value.annual_income)
    writer.name("investment_appetite")
    investmentAppetiteAdapter.toJson(writer, value.investment_appetite)
    writer.name("purpose_of_activity")
    activityPurposeAdapter.toJson(writer, value.purpose_of_activity)
    writer.name("funding_source")
    fundingSourceAdapter.toJson(writer, value.funding_source)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length of GeneratedJsonAdapter(MoneyTalkStepDetailsRaw): 21 plus 23
   * plus 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MoneyTalkStepDetailsRaw").append(')') }
}
