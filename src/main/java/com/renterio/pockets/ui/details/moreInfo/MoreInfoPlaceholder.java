/*
 * Empty final class with no members, state or behaviour.
 */
package com.renterio.pockets.ui.details.moreInfo;

public final class MoreInfoPlaceholder {
}
