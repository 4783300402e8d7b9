/*
 * Account types available for onboarding, including an UNKNOWN constant.
 */
package com.renterio.feature.investments.onboarding.domain.model

public enum class OnBoardingAccountType {
    GIA,
    ISA,
    CASH_ISA,
    MUTUAL_FUNDS,
    STOCK,
    MMF,
    SIPP,
    CRYPTO,
    ETF,
    UNKNOWN,
}
