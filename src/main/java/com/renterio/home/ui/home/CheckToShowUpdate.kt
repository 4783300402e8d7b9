package com.renterio.home.ui.home

internal suspend fun HomeViewModel.checkToShowUpdate() {
    val lastPromptTime = shouldCheckForUpdateUseCase.preferences.getLong("app_update_dialog_prompt")
    val currentTime = System.currentTimeMillis()
    // Prompt again at most once every 30 days
    if (currentTime - lastPromptTime > 2_592_000_000L) {
        eventChannel.send(HomeEvents.ShowUpdatePrompt)
    }
}
