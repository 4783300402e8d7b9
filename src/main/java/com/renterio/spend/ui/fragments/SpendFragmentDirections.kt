package com.renterio.spend.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ids.Ids

class SpendFragmentDirections private constructor() {
    
    data class ActionSpendFragmentToSpendAccountsFragment(
        val source: String,
    ) : NavDirections {
        override val actionId: Int = Ids.action_spendFragment_to_spendAccountsFragment
        
        override val arguments: Bundle get() {
            val result = Bundle()
            // The bundle key must match the argument name the destination reads.
            result.putString("source", this.source)
            return result
        }
    }

    companion object
}
