/*
 * Sets display transformations on a TextView; the displayed text changes while the stored text
 * stays the same.
 */
package com.renterio.ui.utils

import android.graphics.Paint
import android.widget.TextView

/**
 * The four case helpers differ only in the first and upperCase flags they pass to
 * CapsTransformationMethod, all using the locale from getLocaleCompat().
 */
fun TextView.capitalizeFirst() {
    this.transformationMethod = CapsTransformationMethod(
        locale = getLocaleCompat(),
        first = true
    )
}

fun TextView.capitalize() {
    this.transformationMethod = CapsTransformationMethod(
        locale = getLocaleCompat(),
        first = false
    )
}

fun TextView.decapitalizeFirst() {
    this.transformationMethod = CapsTransformationMethod(
        locale = getLocaleCompat(),
        first = true,
        upperCase = false
    )
}

fun TextView.decapitalize() {
    this.transformationMethod = CapsTransformationMethod(
        locale = getLocaleCompat(),
        first = false,
        upperCase = false
    )
}

/**
 * ORs the flag into the existing paint flags, so other flags set earlier are kept.
 */
fun TextView.strikethrough() {
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
