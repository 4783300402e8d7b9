/*
 * Cannot be instantiated; it exposes only an empty companion object.
 */
package com.renterio.splitter.ui.main

class SplitterFragmentArgsHolder private constructor() {
    companion object
}
