/*
 * Holds the frequency row's label resource and click callback.
 */
package app.regulars.ui

import androidx.annotation.StringRes

data class FrequencyData(
    @StringRes val frequencyId: Int,
    val onEditFrequencyClicked: () -> Unit,
)
