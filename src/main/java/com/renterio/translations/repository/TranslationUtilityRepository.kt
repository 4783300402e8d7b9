/*
 * Declares what the translation use cases call: wrapping an activity's AppCompatDelegate, a setup
 * step taking a Context, and supplying a replacement Context.
 */
package com.renterio.translations.repository

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

interface TranslationUtilityRepository {
    fun getDelegate(
        activity: AppCompatActivity,
        delegate: AppCompatDelegate
    ): AppCompatDelegate
    fun setup(context: Context)
    fun getNewContext(context: Context): Context
}
