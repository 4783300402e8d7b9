/*
 * One-shot roundups outcomes, each carrying the string resource key for its snack bar text; only
 * the error case adds data.
 */
package com.renterio.savers_impl.ui.roundups

import app.resources2.StringResourceIds

internal sealed class RoundupsEvent(
  val labelKey: Int,
) {
  object PoundupsEnabled : RoundupsEvent(StringResourceIds.poundupsEnabledKey)

  object PoundupsDisabled : RoundupsEvent(StringResourceIds.poundupsDisabledKey)

  object RoundupsEnabled : RoundupsEvent(StringResourceIds.roundupsEnabledKey)

  object RoundupsDisabled : RoundupsEvent(StringResourceIds.roundupsDisabledKey)

  /**
   * A null message means the failure subtitle key supplies the text instead.
   */
  data class PoundUpError(val message: String?) : RoundupsEvent(StringResourceIds.failureSubtitleStatusKey)
}
