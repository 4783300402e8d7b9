package app.solsatia.ui

/**
 * Whether the summary's call-to-action can be tapped; ContentState carries one.
 */
sealed class CtaState2 {
    object Enabled : CtaState2()
    object Disabled : CtaState2()
}
