/*
 * Acts as a no-argument action that uses actionId to choose which value goes into a shared
 * MutableState and when the callback runs.
 */
package app.recurring.compose

import androidx.compose.runtime.MutableState

class ResetStateAction(private val stateHolder: MutableState<Any>, private val callback: () -> Unit, private val actionId: Int)
        : Function0<Unit> {

    /**
     * Works like the primary constructor but takes the callback first.
     */
    constructor(callback: () -> Unit, stateHolder: MutableState<Any>, actionId: Int) : this(stateHolder, callback, actionId)

    override fun invoke() {
        when(actionId) {
            0 -> {
                stateHolder.value = false
                callback()
            }
            1 -> {
                stateHolder.value = true
                callback()
            }
            2 -> {
                stateHolder.value = true
                callback()
            }
            3 -> {
                stateHolder.value = false
                callback()
            }
            4 -> {
                stateHolder.value = false
                callback()
            }
            5 -> {
                // Only id 5 calls back before writing, and it writes an empty string instead of a
                // Boolean.
                callback()
                stateHolder.value = ""
            }
            else -> {
                // Ids outside 0 to 5 behave like ids 1 and 2.
                stateHolder.value = true
                callback()
            }
        }
    }
}
