/*
 * Exposes one navigation event and posts Continue or Skip to it when the matching intro action is
 * chosen. Because it uses postValue, these handlers may be called from any thread.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.app.features.brain.view.models.SplitterIntroView
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent

class SplitterIntroViewModel : ViewModel(), KoinComponent {

    val splitterIntroNavigationAction: SingleLiveEvent<SplitterIntroView.NavigationAction> =
        SingleLiveEvent()

    fun onContinueSelected() {
        splitterIntroNavigationAction.postValue(SplitterIntroView.NavigationAction.Continue)
    }

    fun onSkipSelected() {
        splitterIntroNavigationAction.postValue(SplitterIntroView.NavigationAction.Skip)
    }

}
