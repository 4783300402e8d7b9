package com.renterio.ui.bar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The bar of PlumGraphBar: a determinate progress bar whose progress drawable fills from the
 * bottom (PlumGraphBar sets its progress, maximum, drawable and size).
 */
class PlumGraphProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
