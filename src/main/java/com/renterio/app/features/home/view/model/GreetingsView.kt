package com.renterio.app.features.home.view.model

/**
 * The time greeting is an Int; the day greeting and name are strings.
 */
data class GreetingsView(
    val timeGreeting: Int,
    val dayGreeting: String,
    val casualName: String
)
