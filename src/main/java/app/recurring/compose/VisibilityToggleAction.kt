/*
 * Acts as a no-argument action that sets a shared Boolean state to a value fixed by actionId.
 */
package app.recurring.compose

import androidx.compose.runtime.MutableState

class VisibilityToggleAction(private val stateHolder: MutableState<Boolean>, private val actionId: Int)
        : Function0<Unit> {
    override fun invoke() {
        when(actionId) {
            0 -> stateHolder.value = false
            1 -> stateHolder.value = false
            2 -> stateHolder.value = true
            3 -> stateHolder.value = true
            4 -> stateHolder.value = false
            5 -> stateHolder.value = true
            6 -> stateHolder.value = false
            // Ids 7 and 8 both set true. Any other id outside 0 to 8 flips the current value.
            7, 8 -> stateHolder.value = true
            else -> stateHolder.value = !stateHolder.value
        }
    }
}
