/*
 * Holds a document's URI string and its DocumentType as one Parcelable value.
 */
package com.renterio.compliance.domain.models.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedDocument(val uri: String, val type: DocumentType): Parcelable
