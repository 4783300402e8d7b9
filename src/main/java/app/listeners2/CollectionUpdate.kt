/*
 * Root type for the payloads the collection diff sends for partial rebinds.
 */
package app.listeners2

internal sealed class CollectionUpdate
