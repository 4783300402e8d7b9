/*
 * Builds the prefixed log tag used for storage-not-low tracker messages.
 */
package app.constraints

import work.Logger

val STORAGE_NOT_LOW_TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")
