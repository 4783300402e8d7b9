/*
 * Pairs a link's span text resource with the address it opens.
 */
package com.renterio.youraccount_impl.view.model

import androidx.annotation.StringRes
import java.io.Serializable

internal data class CancellationQuestionURL(@StringRes val spanText: Int, val url: String) : Serializable
