/*
 * Holds every argument of one SliderDialog call and replays that call, unchanged, each time it is
 * invoked with a Composer.
 */
package ui.callbacks

import N0.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// 캡처한 인자로 SliderDialog 를 다시 호출하는 재구성 람다.
class MarkRangeContent(
    val title: String,
    val maxMarkDescription: String,
    val minMarkDescription: String,
    val range: g_2,
    val value: Long,
    val onClick: () -> Unit,
    val onValueChange: (Long) -> Unit,
    val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value; the stored flags with the lowest bit set go through
        // updateChangedFlags instead.
        SliderDialog(
            title, maxMarkDescription, minMarkDescription, range, value,
            onClick, onValueChange, composer, updateChangedFlags(flags or 1),
        )
    }
}
