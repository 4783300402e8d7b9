/*
 * Carries an optional regular id and a resolved flag, and exposes effects for observers.
 */
package com.renterio.regulars_impl.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.renterio.regulars_impl.ui.models.RegularsResolverView

import livedata.UnicastLiveData

internal class RegularsResolverViewModel(
    val regularId: String? = null,
    val resolved: Boolean = false
) : ViewModel() {

    val effects = UnicastLiveData<RegularsResolverView.Effect>()

}
