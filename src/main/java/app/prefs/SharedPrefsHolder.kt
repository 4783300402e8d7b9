/*
 * Exposes the given SharedPrefsRepository unchanged through a read-only property.
 */
package app.prefs

import com.renterio.sharedprefs.SharedPrefsRepository

class SharedPrefsHolder(sharedPrefsRepository: SharedPrefsRepository) {
    val repository: SharedPrefsRepository = sharedPrefsRepository
}
