/*
 * Declares an empty interface, so implementing it adds no methods or behavior.
 */
package com.renterio.savers_impl.ui.resolver;

public interface ResolverMarker {
}
