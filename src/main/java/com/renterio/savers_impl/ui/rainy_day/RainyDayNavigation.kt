/*
 * Cannot be instantiated; only its empty companion object is reachable.
 */
package com.renterio.savers_impl.ui.rainy_day

class RainyDayNavigation private constructor() {
    companion object
}
