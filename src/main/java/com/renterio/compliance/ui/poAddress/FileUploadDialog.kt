/*
 * Names the two upload sources: opening a file or taking a picture.
 */
package com.renterio.compliance.ui.poAddress

class FileUploadDialog {
    enum class Option {
        OPEN_FILE, TAKE_PICTURE
    }
}
