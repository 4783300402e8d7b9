package com.renterio.widget.hometoolbar

// Starts the view model, then forwards every emitted item to the external handler.
internal suspend fun HomeToolbarViewModel.collectToolbarEvents(externalActionsHandler: HomeToolbarEventHandler) {
  initialize()

  // Suspends until the events flow completes or the calling coroutine is cancelled.
  events.collect { externalActionsHandler.onEvent(it) }
}
