/*
 * The screen shows either Content, whose flag marks the button as loading, or Error.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

sealed interface CombinePastPensionsUiState {
  public data class Content(
    val isCtaLoading: Boolean = false,
  ) : CombinePastPensionsUiState

  public data object Error : CombinePastPensionsUiState {
    public override fun toString(): String = "Error"
  }
}
