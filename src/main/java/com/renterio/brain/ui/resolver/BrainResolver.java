/*
 * Marker interface with no members; DefaultBrainResolver implements it.
 */
package com.renterio.brain.ui.resolver;

public interface BrainResolver {
}
