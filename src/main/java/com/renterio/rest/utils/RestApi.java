package com.renterio.rest.utils;

/**
 * Adds no members beyond those of qx.a_2.
 */
public interface RestApi extends qx.a_2 {
}
