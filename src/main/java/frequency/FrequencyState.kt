/*
 * Holds the picker's chosen frequency together with a section that either lists the available
 * frequency options or is Empty.
 */
package frequency

import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption

data class FrequencyState(
    val selectedFrequency: Frequency,
    val info: Section,
) {
    sealed class Section {
        data class Content(val frequencyOptions: List<FrequencyOption>) : Section()

        object Empty : Section()
    }
}
