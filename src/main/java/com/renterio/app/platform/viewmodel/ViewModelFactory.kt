/*
 * Creates view models through one shared factory instance. getInstance builds that instance lazily
 * with double-checked locking on the class object, and destroyInstance drops it so the next call
 * builds a new one. create tests the requested class against five view model types in a fixed
 * order and calls the matching no-argument constructor. Any other class throws
 * IllegalArgumentException with the class name.
 */
package com.renterio.app.platform.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renterio.app.features.investments.view.viewmodel.FundSelectionViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestmentFundSelectionViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestmentsDepositViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestmentsWithdrawViewModel
import com.renterio.app.features.investments.view.viewmodel.SavingsFundSelectionViewModel

class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    companion object {
        /**
         * Volatile lets the unlocked first read in getInstance see an instance written by another
         * thread.
         */
        @Volatile

        private var INSTANCE: ViewModelFactory? = null

        fun getInstance(): ViewModelFactory {
            return INSTANCE ?: synchronized(ViewModelFactory::class.java) {
                INSTANCE ?: ViewModelFactory().also { INSTANCE = it }
            }
        }

        fun destroyInstance() {
            INSTANCE = null
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches when modelClass is a supertype of a listed class, so the
        // first matching branch decides what is built.
        return when {
            modelClass.isAssignableFrom(InvestmentFundSelectionViewModel::class.java) -> {
                InvestmentFundSelectionViewModel() as T
            }
            modelClass.isAssignableFrom(FundSelectionViewModel::class.java) -> {
                FundSelectionViewModel() as T
            }
            modelClass.isAssignableFrom(InvestmentsDepositViewModel::class.java) -> {
                InvestmentsDepositViewModel() as T
            }
            modelClass.isAssignableFrom(InvestmentsWithdrawViewModel::class.java) -> {
                InvestmentsWithdrawViewModel() as T
            }
            modelClass.isAssignableFrom(SavingsFundSelectionViewModel::class.java) -> {
                SavingsFundSelectionViewModel() as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
