/*
 * Empty marker interface; MoreInfoDefaultMarker is its shown implementer.
 */
package com.renterio.pockets.ui.details.moreInfo;

public interface MoreInfoMarker {
}
