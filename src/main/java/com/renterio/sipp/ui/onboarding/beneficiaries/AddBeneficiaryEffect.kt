/*
 * Lists the one-off events the add-beneficiary screen can emit: navigation to finish, continue
 * with a beneficiary, cancel or open the relationship picker with the allowed ordinals and current
 * choice, plus plain back and close.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

public sealed class AddBeneficiaryEffect {
    public sealed class NavigationEffect : AddBeneficiaryEffect() {
        public object Done : NavigationEffect()

        public data class Continue(val beneficiaryView: BeneficiaryView) :
            NavigationEffect()

        public object Cancel : NavigationEffect()

        public data class PickRelationship(
            val beneficiaryRelationshipTypesOrdinals: List<Int>,
            val currentRelationship: BeneficiaryRelationshipTypeView,
        ) : NavigationEffect()
    }

    public object Back : AddBeneficiaryEffect()

    public object Close : AddBeneficiaryEffect()
}
