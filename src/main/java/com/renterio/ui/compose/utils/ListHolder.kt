/*
 * Gives a list its own type without a wrapper object wherever the compiler can keep it unboxed.
 */
package com.renterio.ui.compose.utils

@JvmInline
value class ListHolder<T>(val list: List<T>)
