/*
 * The two bubble types, ERROR and WARNING, that an ErrorBubble holds as its errorType.
 */
package com.renterio.app.features.home.model

enum class ErrorBubbleType{
    ERROR, WARNING
}
