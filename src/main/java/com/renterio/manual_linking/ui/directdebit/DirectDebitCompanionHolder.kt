/*
 * Holds an empty companion object on a class that cannot be constructed from outside.
 */
package com.renterio.manual_linking.ui.directdebit

class DirectDebitCompanionHolder private constructor() {

    companion object
}
