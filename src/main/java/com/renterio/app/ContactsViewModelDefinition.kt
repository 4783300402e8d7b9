/*
 * Koin definition that creates a ContactsViewModel from the content resolver of the Android
 * context held by Koin.
 */
package com.renterio.app

import com.renterio.app.features.home.view.viewmodels.ContactsViewModel

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactsViewModelDefinition : Function2<Scope, DefinitionParameters, ContactsViewModel> {
    /**
     * androidContext() needs Koin to have been started with an Android context, or this throws
     * before the view model is built.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) =
        ContactsViewModel(scope.androidContext().contentResolver)
}
