/*
 * Screen state for the legal step: general documents and KIIDs as separate groups, an optional
 * account type, and whether the call-to-action shows loading.
 */
package com.renterio.funds.onboarding.ui.legalstuff

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType

data class LegalStuffState(
    val legalDocuments: LegalDocuments,
    val kiids: LegalDocuments,
    val accountType: OnBoardingAccountType?,
    val isCtaLoading: Boolean = false
)
