package com.renterio.feedback_forms.ui

/** What the support chat is opened for, handed to its deep link (the ETF legal step's help: upload documents). */
enum class EditButtonAction {
    UPLOAD_DOCS,
}
