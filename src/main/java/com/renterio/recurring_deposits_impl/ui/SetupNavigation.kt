/*
 * Wraps success-screen data as NavDirections so the navigation controller can reach the success
 * destination. The companion factory builds the direction, and the controller reads its action id
 * and an argument bundle holding the data under the key "data".
 */
package com.renterio.recurring_deposits_impl.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.recurring_deposits_impl.ui.successScreen.SuccessData
import recurring.orders.resources.SolsaTiaIds
import java.io.Serializable

/**
 * The private constructor blocks instances, so only the nested type and the companion are used.
 */
class SetupNavigation private constructor() {

    data class ToSuccessScreen(
        val data: SuccessData
    ) : NavDirections {

        override val actionId: Int = SolsaTiaIds.toSuccessScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()

                // The check is on the declared SuccessData class, not the instance, so the branch
                // is fixed at compile time; Parcelable wins if both apply.
                if (Parcelable::class.java.isAssignableFrom(SuccessData::class.java)) {
                    result.putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessData::class.java)) {
                    result.putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SuccessData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    companion object {
        fun toSuccessScreen(data: SuccessData): NavDirections = ToSuccessScreen(data)
    }
}
