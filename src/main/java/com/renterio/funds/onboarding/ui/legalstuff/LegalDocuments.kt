/*
 * Wraps a list of document views so each group of documents travels as one value.
 */
package com.renterio.funds.onboarding.ui.legalstuff

data class LegalDocuments(
    val list: List<DocumentView>
)
