/*
 * A class that cannot be instantiated, holding only an empty companion object.
 */
package com.renterio.compliance.ui.overview.legalName

class LegalNameCompanion private constructor() {

    companion object
}
