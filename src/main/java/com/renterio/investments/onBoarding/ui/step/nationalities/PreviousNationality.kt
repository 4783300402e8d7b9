/*
 * Holds a listed nationality code that a picker result may replace.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import com.renterio.nationalities.domain.model.ResultCompanion

internal data class PreviousNationality(val code: String) : ResultCompanion
