/*
 * Passes the given KYC error list to HomeViewModel.onKycDescriptionClicked, typed as a
 * (List<KYCError>) -> Unit callback for the view.
 */
package com.renterio.app.features.home.view.fragments

import com.renterio.app.features.home.model.kyc.KYCError
import com.renterio.app.features.home.view.viewmodels.HomeViewModel

internal class KycErrorDescriptionClicked(private val model: HomeViewModel) : (List<KYCError>) -> Unit {

    override fun invoke(errorList: List<KYCError>) {
        model.onKycDescriptionClicked(errorList)
    }
}
