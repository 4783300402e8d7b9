package com.renterio.ui.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment
import java.util.Locale

/*
 * The other forms in which screens call Resources.getLocaleCompat(): on a view, a context or a
 * fragment (their resources' locale), or with the resources as an argument.
 */
fun View.getLocaleCompat(): Locale = resources.getLocaleCompat()

fun Context.getLocaleCompat(): Locale = resources.getLocaleCompat()

fun Fragment.getLocaleCompat(): Locale = resources.getLocaleCompat()

fun getLocaleCompat(resources: Resources): Locale = resources.getLocaleCompat()
