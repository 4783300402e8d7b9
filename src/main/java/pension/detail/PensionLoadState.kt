/*
 * Lists four load states as singleton objects: loading, loaded, failed, empty.
 */
package pension.detail

sealed class PensionLoadState {
    object Loading : PensionLoadState()
    object Loaded : PensionLoadState()
    object Failed : PensionLoadState()
    object Empty : PensionLoadState()
}
