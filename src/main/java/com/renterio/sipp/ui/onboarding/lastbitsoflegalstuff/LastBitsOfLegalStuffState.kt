/*
 * Holds one immutable snapshot of the screen: three document links with their acceptance flags,
 * one acceptance row per selected fund, the drawn signature, and the submit and loading flags. The
 * view model replaces it only through copy and derives openMyAccountEnabled from the other fields.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import android.graphics.Bitmap

/** UI state for the last bits of legal stuff screen. */
data class LastBitsOfLegalStuffState(
    val keyFeatureDocumentLink: String = "",
    val keyFeatureDocumentChecked: Boolean = false,
    val transferDeclarationDocumentLink: String = "",
    val transferDeclarationDocumentChecked: Boolean = false,
    val termsAndConditionsLink: String = "",
    val termsAndConditionsChecked: Boolean = false,
    val selectedFunds: List<SelectedFundView> = emptyList(),
    val signature: Bitmap? = null,
    val openMyAccountEnabled: Boolean = false,
    val isLoading: Boolean = false,
) {
    /**
     * Written out by hand under the short name State and lists every field; the signature appears
     * through its own toString.
     */
    override fun toString(): String =
        "State(keyFeatureDocumentLink=$keyFeatureDocumentLink, keyFeatureDocumentChecked=$keyFeatureDocumentChecked, " +
            "transferDeclarationDocumentLink=$transferDeclarationDocumentLink, " +
            "transferDeclarationDocumentChecked=$transferDeclarationDocumentChecked, " +
            "termsAndConditionsLink=$termsAndConditionsLink, termsAndConditionsChecked=$termsAndConditionsChecked, " +
            "selectedFunds=$selectedFunds, signature=$signature, openMyAccountEnabled=$openMyAccountEnabled, " +
            "isLoading=$isLoading)"

    /**
     * Equality compares all three fields, so a row matches another only when its name, link and
     * acceptance all agree.
     */
    data class SelectedFundView(
        val name: String,
        val keyInvestorInformationDocumentLink: String,
        val termsAccepted: Boolean = false,
    ) {
        override fun toString(): String =
            "SippSelectedFundView(name=$name, keyInvestorInformationDocumentLink=$keyInvestorInformationDocumentLink, " +
                "termsAccepted=$termsAccepted)"
    }
}
