/*
 * Builds a ChooseTitleViewModel from an IntArray and a TitleOption taken from the calling scope by
 * type alone.
 */
package com.renterio.sipp.di

import androidx.lifecycle.ViewModel
import com.renterio.sipp.domain.models.TitleOption
import com.renterio.sipp.ui.onboarding.choosetitle.ChooseTitleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, so values passed at injection never reach this model.
 */
internal val ChooseTitleViewModelFactory = { scope: Scope, _: ParametersHolder ->
    ChooseTitleViewModel(scope.get<IntArray>(null, null),
        scope.get<TitleOption>(null, null)) as ViewModel
}
