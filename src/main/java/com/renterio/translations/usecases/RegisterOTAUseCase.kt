/*
 * Callable wrapper that hands a Context to the repository's setup step and returns nothing.
 */
package com.renterio.translations.usecases

import android.content.Context

import com.renterio.translations.repository.TranslationUtilityRepository

class RegisterOTAUseCase constructor(val repository: TranslationUtilityRepository) {

    operator fun invoke(context: Context) {
        repository.setup(context)
    }

}
