/*
 * Implements the translation repository as a pass-through. The delegate and context passed in are
 * returned unchanged, so callers keep the platform's own AppCompat delegate and resources.
 */
package com.renterio.translations.repository

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

class TranslationUtilityImplementation(
    private val distributionId: String,
    private val environmentToken: String
) : TranslationUtilityRepository {

    override fun getDelegate(
        activity: AppCompatActivity,
        delegate: AppCompatDelegate
    ): AppCompatDelegate {
        return delegate
    }

    override fun setup(context: Context) {

    }

    override fun getNewContext(context: Context): Context {
        return context
    }

}
