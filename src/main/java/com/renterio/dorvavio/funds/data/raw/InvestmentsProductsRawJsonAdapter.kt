/*
 * Converts in both directions between JSON objects with 35 known snake_case keys and
 * InvestmentsProductsRaw, using Moshi. fromJson matches each key against options by index, hands
 * the value to a per-type child adapter, and clears that key's bit in one of two int masks;
 * unknown keys are skipped. After the object closes, the masks decide between calling the
 * constructor directly and reflectively calling Kotlin's synthetic defaults constructor, whose
 * lookup is cached in constructorRef. toJson writes every property back under the same names in
 * the same order, and account_types is the only key this adapter itself rejects when absent or
 * null.
 */
package com.renterio.dorvavio.funds.data.raw

import com.renterio.dorvavio.common.`data`.remote.raw.AccountTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class InvestmentsProductsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestmentsProductsRaw>() {
  /**
   * The index of each name here is the case number selectName returns in fromJson, so this order
   * must stay aligned with those branches and with the bit each branch clears: index i below 32
   * maps to bit i of mask0, and indices 32 to 34 map to bits 0 to 2 of mask1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "holdings", "display_name",
      "current_quote", "unavailable_reason", "underlying", "risk_level", "fees", "colour",
      "provider", "description", "yearly_returns", "available", "account_types", "kiid_url",
      "fund_manager", "fund_size", "underlying_name", "lower_bound_factor", "start_date", "flavor",
      "long_term_average_return", "feature_flag_required", "image_url", "short_description",
      "fund_size_readable", "emoji", "variable_annual_rate", "yield_data",
      "average_annual_return_3y", "ongoing_charges", "share_currency", "base_currency",
      "dividend_yield", "beta")

  /**
   * Shared by all 19 String properties, from id to base_currency, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Also serves yearly_returns, which has the same nested list-of-string-lists type as holdings.
   */
  private val holdingsAdapter: JsonAdapter<List<List<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(MutableList::class.java, String::class.java)), emptySet(),
      "holdings")

  private val currentQuoteAdapter: JsonAdapter<CurrentQuoteRaw> =
      moshi.adapter(CurrentQuoteRaw::class.java, emptySet(), "current_quote")

  /**
   * Uses the boxed Integer class, matching the nullable Int? local that risk_level is read into.
   */
  private val riskLevelAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "risk_level")

  private val feesAdapter: JsonAdapter<FeesRaw> = moshi.adapter(FeesRaw::class.java, emptySet(),
      "fees")

  /**
   * Boxed Boolean class, matching the nullable local it fills.
   */
  private val availableAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

  private val accountTypesAdapter: JsonAdapter<List<AccountTypeRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AccountTypeRaw::class.java),
      emptySet(), "account_types")

  private val fundSizeAdapter: JsonAdapter<AmountRaw> =
      moshi.adapter(AmountRaw::class.java, emptySet(), "fund_size")

  /**
   * Shared by the six Double properties: lower_bound_factor, long_term_average_return,
   * average_annual_return_3y, ongoing_charges, dividend_yield and beta; the boxed class matches
   * their nullable locals.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "lower_bound_factor")

  private val variableAnnualRateAdapter: JsonAdapter<VariableAnnualRateRaw> =
      moshi.adapter(VariableAnnualRateRaw::class.java, emptySet(), "variable_annual_rate")

  private val yieldDataAdapter: JsonAdapter<YieldDataRaw> = moshi.adapter(YieldDataRaw::class.java,
      emptySet(), "yield_data")

  @Volatile
  private var constructorRef: Constructor<InvestmentsProductsRaw>? = null

  /**
   * Reads one JSON object: every property starts null and every mask bit starts set, properties
   * are filled by key in whatever order the JSON gives them, and the result is built through one
   * of two constructor paths. A key repeated in the JSON overwrites its earlier value.
   */
  public override fun fromJson(reader: JsonReader): InvestmentsProductsRaw {
    var productId: String? = null
    var holdings: List<List<String>>? = null
    var displayName: String? = null
    var currentQuote: CurrentQuoteRaw? = null
    var unavailableReason: String? = null
    var underlying: String? = null
    var riskLevel: Int? = null
    var fees: FeesRaw? = null
    var colour: String? = null
    var provider: String? = null
    var description: String? = null
    var yearlyReturns: List<List<String>>? = null
    var available: Boolean? = null
    var accountTypes: List<AccountTypeRaw>? = null
    var kiidUrl: String? = null
    var fundManager: String? = null
    var fundSize: AmountRaw? = null
    var underlyingName: String? = null
    var lowerBoundFactor: Double? = null
    var startDate: String? = null
    var flavor: String? = null
    var longTermAverageReturn: Double? = null
    var featureFlagRequired: String? = null
    var imageUrl: String? = null
    var shortDescription: String? = null
    var fundSizeReadable: String? = null
    var emoji: String? = null
    var variableAnnualRate: VariableAnnualRateRaw? = null
    var yieldData: YieldDataRaw? = null
    var averageAnnualReturn3y: Double? = null
    var ongoingCharges: Double? = null
    var shareCurrency: String? = null
    var baseCurrency: String? = null
    var dividendYield: Double? = null
    var beta: Double? = null
    // All bits start set, meaning use this parameter's default; each key that is read clears its
    // bit even when its value is an explicit null, so an explicit null replaces the default while
    // an absent key keeps it. Two ints are needed because the key list has 35 entries and an int
    // holds 32 bits.
    var mask0 = -1
    var mask1 = -1
    // beginObject and endObject bracket the loop, so the reader rejects input that is not a JSON
    // object.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not listed.
      when (reader.selectName(options)) {
        // Example: reading id clears bit 0, so mask0 goes from -1 (0xffffffff) to 0xfffffffe; each
        // later branch clears the bit equal to its own index.
        0 -> {
          productId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          holdings = holdingsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          currentQuote = currentQuoteAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          unavailableReason = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          underlying = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          riskLevel = riskLevelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          fees = feesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          colour = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          provider = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          yearlyReturns = holdingsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          available = availableAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          accountTypes = accountTypesAdapter.fromJson(reader)
          // account_types is the one property with no default: an explicit null fails here, and
          // since no branch clears bit 13, that bit of mask0 stays set whether or not the key is
          // read.
          if (accountTypes == null) {
            throw unexpectedNull("account_types", "account_types", reader)
          }
        }
        14 -> {
          kiidUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          fundManager = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          fundSize = fundSizeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          underlyingName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          lowerBoundFactor = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          startDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          flavor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          longTermAverageReturn = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          featureFlagRequired = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          shortDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          fundSizeReadable = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          emoji = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          variableAnnualRate = variableAnnualRateAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          yieldData = yieldDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          averageAnnualReturn3y = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          ongoingCharges = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          shareCurrency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        // From index 32 on, bits go into mask1: base_currency clears bit 0, dividend_yield bit 1
        // and beta bit 2.
        32 -> {
          baseCurrency = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          dividendYield = doubleAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          beta = doubleAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown keys are consumed name first, then value, so the reader lands on the next key
          // and extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when every one of the 34 defaulted keys was present: mask0 with every bit cleared
    // except bit 13 (account_types) is 0x00002000, and mask1 with its three low bits cleared is
    // 0xfffffff8. Example: a body missing only beta leaves mask1 at 0xfffffffc, so the reflective
    // path runs and beta is filled by the synthetic constructor's default. Both branches
    // separately throw missingProperty when account_types was never read.
    if (mask0 == 0x00002000 && mask1 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return InvestmentsProductsRaw(
        id = productId as String?,
        holdings = holdings as List<List<String>>?,
        display_name = displayName as String?,
        current_quote = currentQuote as CurrentQuoteRaw?,
        unavailable_reason = unavailableReason,
        underlying = underlying as String?,
        risk_level = riskLevel as Int?,
        fees = fees as FeesRaw?,
        colour = colour as String?,
        provider = provider as String?,
        description = description,
        yearly_returns = yearlyReturns as List<List<String>>?,
        available = available as Boolean?,
        account_types = accountTypes ?: throw missingProperty("account_types", "account_types",
            reader),
        kiid_url = kiidUrl as String?,
        fund_manager = fundManager as String?,
        fund_size = fundSize as AmountRaw?,
        underlying_name = underlyingName as String?,
        lower_bound_factor = lowerBoundFactor as Double?,
        start_date = startDate as String?,
        flavor = flavor,
        long_term_average_return = longTermAverageReturn as Double?,
        feature_flag_required = featureFlagRequired as String?,
        image_url = imageUrl,
        short_description = shortDescription,
        fund_size_readable = fundSizeReadable,
        emoji = emoji,
        variable_annual_rate = variableAnnualRate as VariableAnnualRateRaw?,
        yield_data = yieldData as YieldDataRaw?,
        average_annual_return_3y = averageAnnualReturn3y as Double?,
        ongoing_charges = ongoingCharges,
        share_currency = shareCurrency as String?,
        base_currency = baseCurrency,
        dividend_yield = dividendYield,
        beta = beta
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InvestmentsProductsRaw> =
          constructorRef ?: InvestmentsProductsRaw::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, CurrentQuoteRaw::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, FeesRaw::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
          List::class.java, String::class.java, String::class.java, AmountRaw::class.java,
          String::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
          Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, VariableAnnualRateRaw::class.java,
          YieldDataRaw::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the looked-up constructor so later calls skip the reflective search; the
              // class list above must match InvestmentsProductsRaw's 35 parameters in order,
              // followed by the two int masks and the marker type that together identify the
              // synthetic constructor.
              constructorRef = it
          }
      // Arguments follow constructor order; mask0 and mask1 tell the synthetic constructor which
      // parameters to replace with defaults, and the trailing null fills the marker parameter. A
      // missing account_types throws missingProperty before the call is made.
      return localConstructor.newInstance(
          productId,
          holdings,
          displayName,
          currentQuote,
          unavailableReason,
          underlying,
          riskLevel,
          fees,
          colour,
          provider,
          description,
          yearlyReturns,
          available,
          accountTypes ?: throw missingProperty("account_types", "account_types",
              reader),
          kiidUrl,
          fundManager,
          fundSize,
          underlyingName,
          lowerBoundFactor,
          startDate,
          flavor,
          longTermAverageReturn,
          featureFlagRequired,
          imageUrl,
          shortDescription,
          fundSizeReadable,
          emoji,
          variableAnnualRate,
          yieldData,
          averageAnnualReturn3y,
          ongoingCharges,
          shareCurrency,
          baseCurrency,
          dividendYield,
          beta,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes all 35 keys in options order, each through the same child adapter used for reading;
   * whether null-valued properties appear in the output depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: InvestmentsProductsRaw?) {
    if (value_ == null) {
      // This adapter rejects a null value itself; wrapping it with nullSafe() makes a null value
      // come out as JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("holdings")
    holdingsAdapter.toJson(writer, value_.holdings)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.display_name)
    writer.name("current_quote")
    currentQuoteAdapter.toJson(writer, value_.current_quote)
    writer.name("unavailable_reason")
    stringAdapter.toJson(writer, value_.unavailable_reason)
    writer.name("underlying")
    stringAdapter.toJson(writer, value_.underlying)
    writer.name("risk_level")
    riskLevelAdapter.toJson(writer, value_.risk_level)
    writer.name("fees")
    feesAdapter.toJson(writer, value_.fees)
    writer.name("colour")
    stringAdapter.toJson(writer, value_.colour)
    writer.name("provider")
    stringAdapter.toJson(writer, value_.provider)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("yearly_returns")
    holdingsAdapter.toJson(writer, value_.yearly_returns)
    writer.name("available")
    availableAdapter.toJson(writer, value_.available)
    writer.name("account_types")
    accountTypesAdapter.toJson(writer, value_.account_types)
    writer.name("kiid_url")
    stringAdapter.toJson(writer, value_.kiid_url)
    writer.name("fund_manager")
    stringAdapter.toJson(writer, value_.fund_manager)
    writer.name("fund_size")
    fundSizeAdapter.toJson(writer, value_.fund_size)
    writer.name("underlying_name")
    stringAdapter.toJson(writer, value_.underlying_name)
    writer.name("lower_bound_factor")
    doubleAdapter.toJson(writer, value_.lower_bound_factor)
    writer.name("start_date")
    stringAdapter.toJson(writer, value_.start_date)
    writer.name("flavor")
    stringAdapter.toJson(writer, value_.flavor)
    writer.name("long_term_average_return")
    doubleAdapter.toJson(writer, value_.long_term_average_return)
    writer.name("feature_flag_required")
    stringAdapter.toJson(writer, value_.feature_flag_required)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.image_url)
    writer.name("short_description")
    stringAdapter.toJson(writer, value_.short_description)
    writer.name("fund_size_readable")
    stringAdapter.toJson(writer, value_.fund_size_readable)
    writer.name("emoji")
    stringAdapter.toJson(writer, value_.emoji)
    writer.name("variable_annual_rate")
    variableAnnualRateAdapter.toJson(writer, value_.variable_annual_rate)
    writer.name("yield_data")
    yieldDataAdapter.toJson(writer, value_.yield_data)
    writer.name("average_annual_return_3y")
    doubleAdapter.toJson(writer, value_.average_annual_return_3y)
    writer.name("ongoing_charges")
    doubleAdapter.toJson(writer, value_.ongoing_charges)
    writer.name("share_currency")
    stringAdapter.toJson(writer, value_.share_currency)
    writer.name("base_currency")
    stringAdapter.toJson(writer, value_.base_currency)
    writer.name("dividend_yield")
    doubleAdapter.toJson(writer, value_.dividend_yield)
    writer.name("beta")
    doubleAdapter.toJson(writer, value_.beta)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 characters for GeneratedJsonAdapter(, 22 for
   * InvestmentsProductsRaw and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InvestmentsProductsRaw").append(')') }
}
