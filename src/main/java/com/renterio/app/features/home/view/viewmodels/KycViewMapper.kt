/*
 * Maps a nullable KYC model to its view form, returning null for a null input without calling
 * fromModel.
 */
package com.renterio.app.features.home.view.viewmodels

import androidx.arch.core.util.Function
import com.renterio.app.features.home.model.kyc.KYC
import com.renterio.app.features.home.view.model.kyc.KYCView

object KycViewMapper : Function<KYC?, KYCView?> {
    override fun apply(input: KYC?): KYCView? = input?.let { KYCView.fromModel(it) }
}
