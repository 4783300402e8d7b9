package com.renterio.rest.utils;

/**
 * Adds no members beyond those of KoinComponent.
 */
public interface RestApi extends org.koin.core.component.KoinComponent {
}
