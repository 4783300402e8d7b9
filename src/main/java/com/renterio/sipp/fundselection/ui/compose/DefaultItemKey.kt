package com.renterio.sipp.fundselection.ui.compose

// Default per-item lambda: yields null for every item.
object DefaultItemKey: Function1<Any?, Nothing?> {
    /**
     * Ignores its argument, so every item maps to the same null key.
     */
    override fun invoke(item: Any?) = null
}
