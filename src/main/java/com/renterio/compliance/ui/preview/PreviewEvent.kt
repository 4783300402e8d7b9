/*
 * Preview screen actions: discard the photo, or accept it with its path.
 */
package com.renterio.compliance.ui.preview

internal sealed class PreviewEvent {
  sealed class Action() : PreviewEvent() {
    object Discard : Action()

    data class LooksGood(val newFilePath: String) : Action()
  }
}
