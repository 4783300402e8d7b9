package com.renterio.ui.utils

import android.content.Context
import androidx.annotation.AttrRes

/**
 * The form in which screens call Context.getThemedColor with the context first:
 * getThemedColor(context, R.attr.x).
 */
fun getThemedColor(context: Context, @AttrRes colorAttr: Int): Int = context.getThemedColor(colorAttr)
