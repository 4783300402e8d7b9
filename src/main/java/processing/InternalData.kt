/*
 * Holds raw data text with its source and optional parsed cache metadata.
 */
package processing

import network.DataSource

internal data class InternalData(val data: String, val source: DataSource, val metaData: InternalMetaData?)
