/*
 * Holds the preview state of the manage screen, with every field defaulted, so MandatePreview()
 * starts loading with a disabled continue action and no authorization.
 */
package com.renterio.vrp_impl.ui.manage.preview

import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateManagementViewModelProvider
import com.renterio.vrp_impl.ui.manage.PaymentRules

data class MandatePreview(
    val bankInfo: BankInfo = BankInfo(),
    val plumInfo: AccountInfo = AccountInfo(),
    val limits: PaymentRules = PaymentRules(),
    val contentState: ContentState = ContentState.LOADING,
    val continueCtaState: CtaState = CtaState.DISABLED,
    val mandateAuthorization: MandateAuthorization? = null
) : MandateManagementViewModelProvider {
    /**
     * The payment limits act as this provider's view model.
     */
    override fun getViewModel() = limits
}
