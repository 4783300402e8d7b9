/*
 * Lists the analytics events for manual deposits and withdrawals. These cover method selection,
 * the interstitial shown before an instant deposit, and the success and error outcomes. Each
 * constant reports under the string given as its eventValue.
 */
package com.renterio.analytics.events

enum class TransactionEvents(override val eventValue: String) : AnalyticsEvents {
    MANUAL_DEPOSIT_DIRECT_DEBIT_SUCCESS("manualDepositDirectDebitSuccess"),
    MANUAL_DEPOSIT_DD_ERROR("deposit_dd_failure"),
    MANUAL_DEPOSIT_INSTANT_DEPOSIT_SUCCESS("manualDepositInstantDepositSuccess"),
    WITHDRAW_FROM_PRIMARY_SUCCESS("withdrawPrimarySuccess"),
    WITHDRAW_FROM_POCKET_SUCCESS("withdrawFromPocketSuccess"),
    METHOD_SELECTION_SCREEN("methodSelectionScreenShown"),
    METHOD_SELECTION_BACK_PRESSED("methodSelectionBackPressed"),
    METHOD_SELECTION_DD("methodSelectionDirectDebitSelected"),
    METHOD_SELECTION_ID("methodSelectionInstantDepositSelected"),
    METHOD_SELECTION_ID_SERVER_REPLY("methodSelectionIDServerReplied"),
    METHOD_SELECTION_ID_SEVER_ERROR("methodSelectionIDEndpointError"),
    INTERSTITIAL_SCREEN("interstitialScreenShown"),
    INTERSTITIAL_BACK_PRESSED("interstitialClickedGoBack"),
    INTERSTITIAL_CHOOSE_ANOTHER_METHOD("interstitialClickedChooseDifferentMethod"),
    INTERSTITIAL_TAKE_ME_THERE_NOW("interstitialClickedTakeMeThereNow"),
    INTERSTITIAL_AUTOMATIC_TAKE_ME_THERE("interstitialAutomaticTransition"),
    /**
     * Despite the interstitial prefix, this constant reports under the manual-deposit
     * instant-deposit error name, so renaming the constant leaves the recorded event unchanged.
     */
    INTERSTITIAL_INSTANT_DEPOSIT_FAILED("manualDepositInstantDepositError")
}
