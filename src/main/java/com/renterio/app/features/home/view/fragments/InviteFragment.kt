package com.renterio.app.features.home.view.fragments

/**
 * Private to this file. The value only needs to differ from other request codes that the same
 * component handles.
 */
private const val PERMISSIONS_REQUEST_READ_CONTACTS = 777
