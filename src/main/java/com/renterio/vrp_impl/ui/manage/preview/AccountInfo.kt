/*
 * Carries an account's name, sort code and number as a preview mandate event.
 */
package com.renterio.vrp_impl.ui.manage.preview

data class AccountInfo(
    val accountName: String,
    val accountSortCode: String,
    val accountNumber: String,
) : PreviewMandateEvent
