/*
 * On any failure, posts a BrainOverviewView built from its default values to the brain overview
 * live data, so the UI still receives a value; the failure itself is not read.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.home.view.model.BrainOverviewView
import com.renterio.core.Failure

internal class BrainOverviewFailureCallback(private val viewModel: HomeViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.brainOverviewLiveData.postValue(
            BrainOverviewView()
        )
    }
}
