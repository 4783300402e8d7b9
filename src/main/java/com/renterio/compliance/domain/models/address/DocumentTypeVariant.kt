/*
 * Holds one selectable document type, with a display title and an optional subtitle.
 */
package com.renterio.compliance.domain.models.address

data class DocumentTypeVariant(
    val type: String,
    val title: String,
    val subtitle: String? = null
)
