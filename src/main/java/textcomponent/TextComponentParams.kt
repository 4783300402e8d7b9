package textcomponent

/**
 * What a text component marks inside its text. Links: each key is a piece of the text that becomes
 * clickable and runs its action when tapped (ContactCustomerServiceButtonKt).
 */
sealed class TextComponentParams {
    data class Links(val links: Map<String, () -> Unit>) : TextComponentParams()
}
