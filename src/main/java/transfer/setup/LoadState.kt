/*
 * Sealed set of screen load states: Loading, Content or Error, none carrying data.
 */
package transfer.setup

sealed class LoadState {
    data object Loading : LoadState()
    data object Content : LoadState()
    data object Error : LoadState()
}
