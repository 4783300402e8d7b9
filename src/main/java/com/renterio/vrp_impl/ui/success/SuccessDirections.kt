/*
 * Describes navigation from the success screen to mandate management by pairing the
 * MandateIds.toManagement action with a Bundle that holds source and mandateId.
 */
package com.renterio.vrp_impl.ui.success

import android.os.Bundle
import androidx.navigation.NavDirections
import app.mandate.MandateIds

internal class SuccessDirections private constructor() {
    internal data class ToManagement(
        val source: String = "other",
        val mandateId: String? = null,
    ) : NavDirections {
        override val actionId: Int = MandateIds.toManagement

        /**
         * A new Bundle is built on every read. mandateId is written even when it is null, so the
         * key is always present, and source falls back to "other".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle();
                result.putString(
                    "source",
                    this.source
                );
                result.putString(
                    "mandateId",
                    this.mandateId
                );
                return result;
            }
    }

    internal companion object
}
