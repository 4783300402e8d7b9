/*
 * Pairs each investment account type with the resource ids for its title, subtitle and icon, and
 * resolves a type from its name.
 */
package com.renterio.funds_api.ui

import app.crypto.icons.AccountDrawableIds
import app.resources2.StringResourceIds2

enum class FundAccountType(val title: Int, val subtitle: Int, val drawable: Int) {
    ISA(StringResourceIds2.investmentAccountType_ISATitle, StringResourceIds2.investmentAccountType_ISASubitle, AccountDrawableIds.ic_isa),
    GIA(StringResourceIds2.investmentAccountType_GIATitle, StringResourceIds2.investmentAccountType_GIASubitle, AccountDrawableIds.ic_gia);

    companion object {
        fun fromName(name: String?): FundAccountType {
            // Names are compared ignoring case, so "gia" gives GIA. A null or unmatched name such
            // as "sipp" falls back to ISA.
            return entries.find { it.name.equals(name, ignoreCase = true) } ?: ISA
        }
    }
}
