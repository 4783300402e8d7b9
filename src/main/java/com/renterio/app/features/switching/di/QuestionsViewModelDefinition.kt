/*
 * Koin definition that builds a QuestionsViewModel from navigation data passed in as an injection
 * parameter.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.models.energy.QuestionsNavigationData
import com.renterio.app.features.switching.view.viewmodels.energy.QuestionsViewModel


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The caller must pass a QuestionsNavigationData at index 0. No other dependencies are taken from
 * the scope.
 */
internal val QuestionsViewModelDefinition: Function2<Scope, DefinitionParameters, QuestionsViewModel> = { _, params ->
    QuestionsViewModel(params.elementAt<QuestionsNavigationData>(0, QuestionsNavigationData::class))
}
