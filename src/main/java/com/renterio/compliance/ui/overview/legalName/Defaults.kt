/*
 * This class can't be instantiated; its empty companion object can only carry extension members.
 */
package com.renterio.compliance.ui.overview.legalName

internal class Defaults private constructor() {
    companion object
}
