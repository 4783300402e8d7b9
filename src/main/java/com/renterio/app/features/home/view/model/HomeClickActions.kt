package com.renterio.app.features.home.view.model

/**
 * Home screen sections that click handling tells apart.
 */
enum class HomeClickActions {
    SAVINGS, BRAIN, INVESTMENTS, LINKED_ACCOUNT, SUBSCRIPTIONS
}
