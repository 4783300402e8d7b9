/*
 * Declares the callback that receives a result Bundle after back navigation.
 */
package com.renterio.app.navigation

import android.os.Bundle

interface NavigationResult {
    fun onNavigationResult(result: Bundle)
}
