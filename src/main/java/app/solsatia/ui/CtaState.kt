/*
 * Two-state flag for whether a call-to-action is enabled or disabled.
 */
package app.solsatia.ui

sealed class CtaState {
    object Enabled : CtaState()
    object Disabled : CtaState()
}
