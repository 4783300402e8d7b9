package designsystem

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import palette.SuccessColor

/** The colour of a fund holding's performance under its tile (the fund page's top holdings). */
val Colors.performanceTextColor: Color
    get() = SuccessColor
