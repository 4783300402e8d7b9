package com.renterio.spend.ui.fragments

import android.os.Bundle
import b4.t_2
import ids.Ids

class SpendActivityFragmentDirections private constructor() {
    
    data class ActionSpendActivityFragmentToSpendTransactionDetailsFragment(
        val transactionId: String,
    ) : t_2 {
        /**
         * b() returns this id, and a() puts the id under "transactionId", the key
         * SpendTransactionDetailsFragmentArgs reads.
         */
        val actionId: Int = Ids.action_spendActivityFragment_to_spendTransactionDetailsFragment
        
        override fun a(): Bundle {
            val result = Bundle()
            result.putString("transactionId", this.transactionId)
            return result
        }

        override fun b(): Int = actionId
    }

    companion object
}
