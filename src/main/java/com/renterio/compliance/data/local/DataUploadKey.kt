package com.renterio.compliance.data.local

/**
 * The key a saved review task is kept under until it is submitted (TaskSaveDataMapper.toUploadKey):
 * one entry per kind of answer, so a newer save of the same kind replaces the older one.
 */
enum class DataUploadKey {
    ADDRESS,
    DATE_OF_BIRTH,
    LEGAL_NAME,
}
