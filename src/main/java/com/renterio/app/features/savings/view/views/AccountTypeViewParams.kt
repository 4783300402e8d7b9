/*
 * Bundles a title, subtitle and Int icon value describing one account type.
 */
package com.renterio.app.features.savings.view.views

data class AccountTypeViewParams(
    val title: String,
    val subtitle: String,
    val iconRes: Int,
)
