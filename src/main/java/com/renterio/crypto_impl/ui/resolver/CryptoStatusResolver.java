/*
 * Declares no methods; it only groups the singleton resolver types that implement it.
 */
package com.renterio.crypto_impl.ui.resolver;

public interface CryptoStatusResolver {
}
