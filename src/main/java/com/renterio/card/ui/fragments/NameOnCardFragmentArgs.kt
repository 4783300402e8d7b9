/*
 * Rebuilds the name-on-card screen's arguments from a navigation Bundle. userId and source are
 * required and non-null. A missing or null value for either throws IllegalArgumentException, and
 * userId is checked first. cardId is optional. The keys are camelCase, unlike the card_id key used
 * by the activated-card screen.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class NameOnCardFragmentArgs(
    val userId: String,
    val source: String,
    val cardId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NameOnCardFragmentArgs {
            bundle.classLoader = NameOnCardFragmentArgs::class.java.classLoader
            // Each required argument fails in one of two ways: the key is absent, or the key is
            // present but holds null.
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // cardId becomes null both when the key is absent and when it is present with a null
            // value, so callers cannot tell these two cases apart.
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
            } else {
                __cardId = null
            }
            // The constructor argument order matches the declared properties: userId, source, then
            // cardId.
            return NameOnCardFragmentArgs(__userId, __source, __cardId)
        }
    }
}
