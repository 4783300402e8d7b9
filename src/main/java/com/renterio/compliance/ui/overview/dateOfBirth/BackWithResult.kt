/*
 * A DateOfBirthState that carries the IDs of uploaded documents back as a result.
 */
package com.renterio.compliance.ui.overview.dateOfBirth

data class BackWithResult(
    val uploadedDocumentIds: List<String>,
) : DateOfBirthState
