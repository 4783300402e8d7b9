/*
 * Callable wrapper that asks the repository for the Context to use in place of the given one.
 */
package com.renterio.translations.usecases

import android.content.Context

import com.renterio.translations.repository.TranslationUtilityRepository

class GetOTABaseContextUseCase(val repository: TranslationUtilityRepository) {

    operator fun invoke(context: Context): Context {
        return repository.getNewContext(context)
    }

}
