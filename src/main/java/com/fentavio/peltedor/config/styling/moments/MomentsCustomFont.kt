package com.fentavio.peltedor.config.styling.moments

import android.graphics.Typeface
import androidx.annotation.Keep

/** A font that the moments' text layers name by [identifier]. */
@Keep
data class MomentsCustomFont(
    val identifier: String,
    val font: Typeface,
)
