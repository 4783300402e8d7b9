/*
 * Two-valued enum telling picture flows apart from general file flows.
 */
package com.renterio.upload_file.ui

enum class FileFlowType {
    PICTURE,
    FILE,
}
