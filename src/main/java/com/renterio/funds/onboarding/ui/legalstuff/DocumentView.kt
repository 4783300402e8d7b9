/*
 * Describes one document shown in the legal step, with its link, analytics tag and download flag.
 */
package com.renterio.funds.onboarding.ui.legalstuff

data class DocumentView(
    val title: String,
    val subtitle: String? = null,
    val logoUrl: String? = null,
    val documentUrl: String,
    val analyticsTag: String,
    val isDownloadable: Boolean,
)
