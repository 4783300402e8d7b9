package chat

/**
 * Arguments handed to the support chat when a screen opens it: the description is the first
 * message shown to the agent (the phone verification screen passes the blocked-number text).
 */
data class ChatArguments(
    val description: String? = null,
) : java.io.Serializable
