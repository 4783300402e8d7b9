/*
 * Mutable tree of countries, each listing document types with their sides and states; every field
 * starts empty rather than null.
 */
package com.ixsafen.android.sdk.capture.ui.country_selection

class DocumentCountryAvailability {
    var countries: List<Country> = mutableListOf()

    class Country {
        var code: String = ""
        var types: List<DocumentType> = mutableListOf()
    }

    class DocumentType {
        var name: String = ""
        var sides: List<String> = mutableListOf()
        var states: List<CountryState> = mutableListOf()
    }

    class CountryState {
        var name: String = ""
        var code: String = ""
    }
}
