package com.renterio.app.features.switching.view.models

/**
 * Two outcomes: chat to human clicked, or back pressed.
 */
enum class ChatToHumanView {
    CHAT_TO_HUMAN_CLICKED,
    BACK_PRESSED;
}
