/*
 * Carries one shared-preferences accessor so IntentRouter can receive it as a single constructor
 * argument.
 */
package intent.routing

import com.renterio.sharedprefs.SharedPrefsAccess

class DevSharedPrefsHolder(
    val devSharedPrefsRepository: SharedPrefsAccess,
)
