/*
 * Marker type for values sent through the events channel of LegalNameViewModel; LegalNameObject
 * implements it.
 */
package com.renterio.compliance.ui.overview.legalName;

public interface LegalNameMarker {
}
