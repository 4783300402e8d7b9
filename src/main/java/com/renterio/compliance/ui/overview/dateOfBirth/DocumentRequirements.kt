package com.renterio.compliance.ui.overview.dateOfBirth

/**
 * Event that carries ixsafenToken to whoever collects DateOfBirthUiEvent.
 */
data class DocumentRequirements(val ixsafenToken: String) : DateOfBirthUiEvent
