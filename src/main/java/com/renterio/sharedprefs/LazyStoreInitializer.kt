package com.renterio.sharedprefs

import android.content.Context
import androidx.security.crypto.MasterKey

// Initializer for the store's lazy values: index 0 builds the preferences, any other index the master key
class LazyStoreInitializer(val store: SharedPrefsRepository.SharedPrefsStore, val index: Int) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            // When the encrypted file cannot be created, the plain "plum" file is used, so values
            // are kept unencrypted.
            0 -> store.createEncryptedPreferences()
                ?: store.applicationContext.getSharedPreferences("plum", Context.MODE_PRIVATE)
            else -> MasterKey.Builder(store.applicationContext, "_androidx_security_master_key_")
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
        }
}
