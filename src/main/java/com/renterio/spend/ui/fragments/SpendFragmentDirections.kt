package com.renterio.spend.ui.fragments

import android.os.Bundle
import b4.t_2
import ids.Ids

class SpendFragmentDirections private constructor() {
    
    data class ActionSpendFragmentToSpendAccountsFragment(
        val source: String,
    ) : t_2 {
        val actionId: Int = Ids.action_spendFragment_to_spendAccountsFragment
        
        override fun a(): Bundle {
            val result = Bundle()
            // The bundle key must match the argument name the destination reads.
            result.putString("source", this.source)
            return result
        }

        override fun b(): Int = actionId
    }

    companion object
}
