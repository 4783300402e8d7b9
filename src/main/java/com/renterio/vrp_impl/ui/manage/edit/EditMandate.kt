/*
 * Immutable state of the edit mandate screen. Every field has a default, so EditMandate() starts
 * loading, with a pending status and the revoke button hidden.
 */
package com.renterio.vrp_impl.ui.manage.edit

import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateManagementViewModelProvider
import com.renterio.vrp_impl.ui.manage.PaymentRules

/**
 * Holds the state of the edit mandate screen.
 */
data class EditMandate(
    val bankInfo: BankInfo = BankInfo(),
    val payeeInfo: AccountInfo = AccountInfo(),
    val limits: PaymentRules = PaymentRules(),
    val contentState: ContentState = ContentState.LOADING,
    val statusState: EditView.StatusState = EditView.StatusState.PENDING,
    val revokeCtaState: CtaState = CtaState.HIDDEN,
) : MandateManagementViewModelProvider {
    /**
     * Only the payment limits are returned as the view model; the other fields are not exposed
     * through this method.
     */
    override fun getViewModel() = limits
}
