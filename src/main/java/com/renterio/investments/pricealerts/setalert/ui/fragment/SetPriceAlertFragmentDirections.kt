/*
 * Declares no navigation actions; its private constructor leaves only an empty companion.
 */
package com.renterio.investments.pricealerts.setalert.ui.fragment

class SetPriceAlertFragmentDirections private constructor() {
    companion object
}
