package com.renterio.nationalities.domain.model

import java.io.Serializable

/**
 * Implementations must be in this module and package, and all are Serializable.
 */
sealed interface ResultCompanion : Serializable
