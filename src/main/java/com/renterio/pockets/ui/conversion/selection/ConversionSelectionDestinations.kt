/*
 * Navigation direction to the terms and conditions destination, carrying the selected pocket ids
 * in a Bundle. The private constructor makes the outer class a namespace only; callers build
 * ToTermsAndConditions directly.
 */
package com.renterio.pockets.ui.conversion.selection

import android.os.Bundle
import androidx.navigation.NavDirections
import app.pockets.nav.ViewIds

class ConversionSelectionDestinations private constructor() {

    companion object

    data class ToTermsAndConditions(val conversionPocketsIds: Array<String>) :
        NavDirections {
        /**
         * The getter builds a new Bundle on each access rather than caching one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving destination has to read the array under this exact key.
                result.putStringArray("conversionPocketsIds", this.conversionPocketsIds)
                return result
            }
        override val actionId: Int = ViewIds.to_terms_and_conditions
    }
}
