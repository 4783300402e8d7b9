/*
 * Defines the two one-off actions the intro screen can trigger: continuing to setup or closing.
 */
package com.renterio.splitter.ui.intro

sealed class SplitterIntroEvent {
    object NavigateToSetup : SplitterIntroEvent()
    object Dismiss : SplitterIntroEvent()
}
