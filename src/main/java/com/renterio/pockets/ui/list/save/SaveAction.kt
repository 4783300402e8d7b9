/*
 * Three stateless action objects, each of which is also a save state.
 */
package com.renterio.pockets.ui.list.save

sealed interface SaveAction : SaveState {

    object OpenBrain : SaveAction

    object OpenSplitter : SaveAction

    object Withdraw : SaveAction
}
