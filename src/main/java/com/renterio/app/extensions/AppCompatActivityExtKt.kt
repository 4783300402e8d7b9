/*
 * Fetches the ViewModel of the given class scoped to this fragment, created through
 * ViewModelFactory.getInstance() when none exists for that scope yet.
 */
package com.renterio.app.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renterio.app.platform.viewmodel.ViewModelFactory

inline fun <reified T : ViewModel> Fragment.obtainViewModel(viewModelClass: Class<T>) =
        ViewModelProvider(this, ViewModelFactory.getInstance())[viewModelClass]
