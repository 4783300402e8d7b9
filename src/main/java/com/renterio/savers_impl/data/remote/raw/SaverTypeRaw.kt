/*
 * Lists the saver kinds as they appear in JSON, with each @Json name giving the wire string Moshi
 * reads and writes for that constant, and maps each one onto the matching domain SaverType.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.savers.domain.models.SaverType
import com.squareup.moshi.Json

public enum class SaverTypeRaw {
  @Json(name = "pay_day")
  PAYDAY,
  @Json(name = "round_ups")
  ROUNDUPS,
  @Json(name = "rainy_day")
  RAINYDAY,
  @Json(name = "ftw_challenge")
  FTW_CHALLENGE,
  @Json(name = "1p_challenge")
  ONE_PENNY_CHALLENGE,
  @Json(name = "weekly")
  WEEKLY,
  @Json(name = "welcome")
  WELCOME,
  @Json(name = "automatic")
  AUTOMATIC,
  @Json(name = "naughty")
  NAUGHTY,
  ;

  /**
   * The when has no else, so adding a constant without a matching branch fails to compile instead
   * of falling through at runtime.
   */
  public fun toSaverType(): SaverType {
    return when (this) {
      PAYDAY -> SaverType.PAYDAY
      ROUNDUPS -> SaverType.ROUNDUPS
      RAINYDAY -> SaverType.RAINYDAY
      FTW_CHALLENGE -> SaverType.FTW_CHALLENGE
      ONE_PENNY_CHALLENGE -> SaverType.ONE_PENNY_CHALLENGE
      WEEKLY -> SaverType.WEEKLY
      WELCOME -> SaverType.WELCOME
      AUTOMATIC -> SaverType.AUTOMATIC
      NAUGHTY -> SaverType.NAUGHTY
    }
  }
}
