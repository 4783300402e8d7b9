package com.renterio.nationalities.domain.model

import java.io.Serializable

/**
 * What a caller of the picker hands it to be handed back with the result (the investment
 * onboarding's PreviousNationality); all are Serializable.
 */
interface ResultCompanion : Serializable
