/*
 * Lists the explainer's error kinds. A submission error carries a string resource id, which
 * defaults to a failure subtitle.
 */
package com.renterio.funds.onboarding.ui.explainer

import androidx.annotation.StringRes
import app.resources2.AppStrings

sealed interface ExplainerError {
    object Dismissed : ExplainerError
    data class Submission(@StringRes val errorMessageResource: Int = AppStrings.failureSubtitleStatusKey) : ExplainerError
}
