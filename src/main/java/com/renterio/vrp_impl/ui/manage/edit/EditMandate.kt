package com.renterio.vrp_impl.ui.manage.edit

import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.ContentState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateManagementViewModelProvider
import com.renterio.vrp_impl.ui.manage.PayeeInfo
import com.renterio.vrp_impl.ui.manage.PaymentRules

/**
 * Holds the state of the edit mandate screen.
 */
internal data class EditMandate(
    val bankInfo: BankInfo = BankInfo(),
    val payeeInfo: PayeeInfo = PayeeInfo(),
    override val limits: PaymentRules = PaymentRules(),
    val contentState: ContentState = ContentState.LOADING,
    val statusState: EditView.StatusState = EditView.StatusState.PENDING,
    val revokeCtaState: CtaState = CtaState.HIDDEN,
) : MandateManagementViewModelProvider
