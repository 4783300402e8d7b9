/*
 * Holds the combo saver screen's navigation arguments and rebuilds them from a Bundle, where id is
 * required and pocketId is optional.
 */
package com.renterio.savers_impl.ui.combo

import android.os.Bundle
import androidx.navigation.NavArgs

data class ComboSaverFragmentArgs(val id: String,val pocketId: String? = null): NavArgs {

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComboSaverFragmentArgs {
          // The class loader is set before any value is read from the bundle.
          bundle.classLoader = ComboSaverFragmentArgs::class.java.classLoader
          // A missing id key and an id stored as null both throw IllegalArgumentException.
          val __id : String?
          if (bundle.containsKey("id")) {
            __id = bundle.getString("id")
            if (__id == null) {
              throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            }
          } else {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
          }
          val __pocketId : String?
          if (bundle.containsKey("pocketId")) {
            __pocketId = bundle.getString("pocketId")
          } else {
            __pocketId = null
          }
          return ComboSaverFragmentArgs(__id, __pocketId)
        }
      }

    override fun toString(): String {
      return "ComboSaverFragmentArgs(" +
              "id=$id" +
              ", pocketId=$pocketId" +
              ")"
    }
}
