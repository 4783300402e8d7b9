/*
 * Optional texts and back-stack popping settings for a human-chat screen.
 */
package app.navigation.api

data class ChatToAHumanParams(
    val title: String? = null,
    val description: String? = null,
    val popUpTo: Int? = null,
    val inclusive: Boolean = false,
)
