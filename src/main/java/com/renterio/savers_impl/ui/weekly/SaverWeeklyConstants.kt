/*
 * A private constructor blocks instances; only an empty companion is declared.
 */
package com.renterio.savers_impl.ui.weekly

class SaverWeeklyConstants private constructor() {
    companion object
}
