package app.ui.util

/**
 * A helper containing a cached package name that will be used
 * to open up a Custom Tab.
 */
internal class CustomTabPackageCache {

    companion object {
        /**
         * This is shared process-wide; while it is non-null, every open skips browser resolution.
         */
        internal var cachedPackageName: String? = null
    }

}
