/*
 * Reads and writes one account JSON object, turning its fifteen snake_case keys into an
 * AccountRaw. fromJson walks the object once. For each key it fills a local and, for every key
 * except available_balance, clears one bit of mask0. After the loop the mask decides between the
 * plain constructor, used when every such key was present, and a default-argument constructor
 * found by reflection that receives the mask. toJson writes the same keys in the same order
 * through the same shared field adapters. The adapters and options are built once per instance,
 * and the reflective constructor is cached across calls.
 */
package com.renterio.account.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AccountRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountRaw>() {
  /**
   * The position in this list is the number selectName returns, so the order must match the
   * branches in fromJson; for example "metrics" at index 8 is handled by branch 8 and clears bit
   * 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purpose", "id", "emoji", "goal",
      "display_name", "colour", "future_available_balance", "available_balance", "metrics",
      "interest_account_type", "requested_full_withdrawal_at", "is_eligible_for_conversion",
      "created_at", "pocket_type", "pocket_status")

  /**
   * Shared by every nullable String key: purpose, id, emoji, display_name, colour and
   * requested_full_withdrawal_at.
   */
  private val purposeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "purpose")

  /**
   * Also reads and writes future_available_balance, since both fields are nullable AmountRaw.
   */
  private val goalAdapter: JsonAdapter<AmountRaw?> = moshi.adapter<AmountRaw?>(AmountRaw::class.java,
      emptySet(), "goal")

  /**
   * Typed non-null, yet fromJson still checks the result for a JSON null and throws
   * unexpectedNull.
   */
  private val availableBalanceAdapter: JsonAdapter<AmountRaw> =
      moshi.adapter<AmountRaw>(AmountRaw::class.java, emptySet(), "availableBalance")

  private val metricsAdapter: JsonAdapter<MetricsRaw?> = moshi.adapter<MetricsRaw?>(MetricsRaw::class.java,
      emptySet(), "metrics")

  private val interestAccountTypeAdapter: JsonAdapter<InterestTypeRaw?> =
      moshi.adapter<InterestTypeRaw?>(InterestTypeRaw::class.java, emptySet(),
      "interestAccountType")

  private val isEligibleForConversionAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "isEligibleForConversion")

  private val createdAtAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "createdAt")

  private val pocketTypeAdapter: JsonAdapter<AccountTypeRaw> =
      moshi.adapter<AccountTypeRaw>(AccountTypeRaw::class.java, emptySet(), "pocketType")

  private val pocketStatusAdapter: JsonAdapter<AccountStatusRaw> =
      moshi.adapter<AccountStatusRaw>(AccountStatusRaw::class.java, emptySet(), "pocketStatus")

  @Volatile
  private var constructorRef: Constructor<AccountRaw>? = null

  public override fun fromJson(reader: JsonReader): AccountRaw {
    // All bits start set; each branch clears the bit whose index matches the key's option index,
    // so a bit still set after the loop means that key never appeared.
    var mask0 = -1
    var purpose: String? = null
    var id: String? = null
    var emoji: String? = null
    var goal: AmountRaw? = null
    var displayName: String? = null
    var colour: String? = null
    var futureAvailableBalance: AmountRaw? = null
    var availableBalance: AmountRaw? = null
    var metrics: MetricsRaw? = null
    var interestAccountType: InterestTypeRaw? = null
    var requestedFullWithdrawalAt: String? = null
    var isEligibleForConversion: Boolean? = null
    var createdAt: String? = null
    var pocketType: AccountTypeRaw? = null
    var pocketStatus: AccountStatusRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          purpose = purposeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = purposeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          emoji = purposeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          goal = goalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          displayName = purposeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          colour = purposeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          futureAvailableBalance = goalAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // available_balance clears no bit, so bit 7 stays set in every case and shows up as 0x80
          // in the expected mask below.
          availableBalance = availableBalanceAdapter.fromJson(reader)
          if (availableBalance == null) {
            throw Util.unexpectedNull("availableBalance", "available_balance", reader)
          }
        }
        8 -> {
          metrics = metricsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          interestAccountType = interestAccountTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          requestedFullWithdrawalAt = purposeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          isEligibleForConversion = isEligibleForConversionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          createdAt = createdAtAdapter.fromJson(reader)
          // A present but null created_at fails here, before its bit is cleared, which is why the
          // fast path can cast createdAt to String.
          if (createdAt == null) {
            throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          pocketType = pocketTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          pocketStatus = pocketStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the value of the unknown key, nested objects included, so the loop
          // resumes on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8080 means bits 0–6 and 8–14 are cleared, so all fourteen other keys were seen.
    // Example: JSON without "emoji" leaves bit 2 set, mask0 becomes 0xffff8084, and the else
    // branch runs. A key present with value null still clears its bit, so null is passed rather
    // than the default.
    if (mask0 == 0xffff8080.toInt()) {
      // A missing available_balance throws missingProperty here and in the else branch alike,
      // because no mask bit lets the constructor supply it.
      @Suppress("UNCHECKED_CAST")
      return AccountRaw(
        purpose = purpose,
        id = id,
        emoji = emoji,
        goal = goal,
        displayName = displayName,
        colour = colour,
        futureAvailableBalance = futureAvailableBalance,
        availableBalance = availableBalance ?: throw Util.missingProperty("availableBalance", "available_balance", reader),
        metrics = metrics,
        interestAccountType = interestAccountType,
        requestedFullWithdrawalAt = requestedFullWithdrawalAt,
        isEligibleForConversion = isEligibleForConversion,
        createdAt = createdAt as String,
        pocketType = pocketType,
        pocketStatus = pocketStatus,
      )
    } else {
      // The constructor taking all fifteen values plus an Int mask and a marker is looked up once
      // by reflection and kept in constructorRef; its argument types must mirror the AccountRaw
      // parameters in order.
      val localConstructor: Constructor<AccountRaw> = this.constructorRef ?: AccountRaw::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, AmountRaw::class.java, String::class.java,
          String::class.java, AmountRaw::class.java, AmountRaw::class.java, MetricsRaw::class.java,
          InterestTypeRaw::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, AccountTypeRaw::class.java, AccountStatusRaw::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Set bits in mask0 tell this constructor which parameters to replace with their defaults,
      // so the nulls passed for missing keys are ignored; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          purpose,
          id,
          emoji,
          goal,
          displayName,
          colour,
          futureAvailableBalance,
          availableBalance ?: throw Util.missingProperty("availableBalance", "available_balance", reader),
          metrics,
          interestAccountType,
          requestedFullWithdrawalAt,
          isEligibleForConversion,
          createdAt,
          pocketType,
          pocketStatus,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AccountRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether a null-valued name reaches the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("purpose")
    purposeAdapter.toJson(writer, value_.purpose)
    writer.name("id")
    purposeAdapter.toJson(writer, value_.id)
    writer.name("emoji")
    purposeAdapter.toJson(writer, value_.emoji)
    writer.name("goal")
    goalAdapter.toJson(writer, value_.goal)
    writer.name("display_name")
    purposeAdapter.toJson(writer, value_.displayName)
    writer.name("colour")
    purposeAdapter.toJson(writer, value_.colour)
    writer.name("future_available_balance")
    goalAdapter.toJson(writer, value_.futureAvailableBalance)
    writer.name("available_balance")
    availableBalanceAdapter.toJson(writer, value_.availableBalance)
    writer.name("metrics")
    metricsAdapter.toJson(writer, value_.metrics)
    writer.name("interest_account_type")
    interestAccountTypeAdapter.toJson(writer, value_.interestAccountType)
    writer.name("requested_full_withdrawal_at")
    purposeAdapter.toJson(writer, value_.requestedFullWithdrawalAt)
    writer.name("is_eligible_for_conversion")
    isEligibleForConversionAdapter.toJson(writer, value_.isEligibleForConversion)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("pocket_type")
    pocketTypeAdapter.toJson(writer, value_.pocketType)
    writer.name("pocket_status")
    pocketStatusAdapter.toJson(writer, value_.pocketStatus)
    writer.endObject()
  }

  /**
   * 32 is the exact length of "GeneratedJsonAdapter(AccountRaw)", so the builder never needs to
   * grow.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AccountRaw").append(')') }
}
