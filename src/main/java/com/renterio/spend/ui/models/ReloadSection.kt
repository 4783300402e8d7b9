/*
 * Names which section a reload request targets: the spend tracker or the bill tracker.
 */
package com.renterio.spend.ui.models

enum class ReloadSection { SPEND_TRACKER_SECTION, BILL_TRACKER_SECTION }
