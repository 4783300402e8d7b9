/*
 * Cannot be instantiated; it exposes only an empty companion object.
 */
package com.renterio.manual_linking.ui.details

class VelleRenSourceDirections private constructor() {
    companion object
}
