/*
 * Screen content: either a list of components to render, or empty.
 */
package com.renterio.app.features.investments.discover.ui

import component.Component

sealed interface DiscoverContent2 {

    data class Data(val components: List<Component>) : DiscoverContent2
    
    object Empty: DiscoverContent2
}
