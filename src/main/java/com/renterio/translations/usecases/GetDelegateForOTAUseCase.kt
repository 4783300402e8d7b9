/*
 * Forwards an activity and its existing AppCompatDelegate to the injected repository. It returns
 * whatever delegate comes back, which the caller uses in place of the original.
 */
package com.renterio.translations.usecases

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.renterio.translations.repository.TranslationUtilityRepository

class GetDelegateForOTAUseCase(val repository: TranslationUtilityRepository) {

    operator fun invoke(
        activity: AppCompatActivity,
        delegate: AppCompatDelegate
    ): AppCompatDelegate {
        return repository.getDelegate(activity, delegate)
    }

}
