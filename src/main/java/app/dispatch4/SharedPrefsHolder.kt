/*
 * Holds one SharedPrefsRepository, which id 0 of SaversModuleFactory supplies from the scope.
 */
package app.dispatch4

import com.renterio.sharedprefs.SharedPrefsRepository

class SharedPrefsHolder(
    val repository: SharedPrefsRepository,
)
