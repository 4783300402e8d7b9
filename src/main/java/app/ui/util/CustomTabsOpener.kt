package app.ui.util

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.util.AndroidRuntimeException
import androidx.annotation.ColorInt
import app.resources.AnimResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import timber.log.Timber

/**
 * A class that's responsible for building up a custom tabs intent and launching
 * it afterwards.
 *
 * @param context the context which will be used to create and launch the intent.
 */
internal class CustomTabsOpener(
    private val context: Context,
    private val customTabHelper: CustomTabPackageCache
) : CustomTabsLauncher {

    /**
     * The builder lives as long as this object, so extras put on its intent carry over to later
     * openUrl calls; a call without headers removes the headers of an earlier one.
     */
    private val intentBuilder = CustomTabsIntent.Builder()

    private fun addHeaders(intent: Intent, headers: Map<String, String>) {
        val extras = Bundle()
        headers.forEach {
            extras.putString(it.key, it.value)
        }

        // Each header becomes a name-to-value string entry in the Bundle the browser reads.
        intent.putExtra(Browser.EXTRA_HEADERS, extras)
    }

    private fun Intent.preferredPackage(
        packageManager: PackageManager,
        resolvedPackages: List<String>,
        defaultPackageName: String?
    ): String? =
        if (TextUtils.isEmpty(defaultPackageName)) null else {
            var containsDefaultPackage = false
            try {
                val web = Intent(Intent.ACTION_VIEW, this.data)
                // GET_RESOLVED_FILTER fills ResolveInfo.filter; without it filter is null and the
                // check below never matches.
                val activities = packageManager.queryIntentActivities(web, PackageManager.GET_RESOLVED_FILTER)

                activities.forEach {
                    val filter = it.filter

                    // A handler whose filter declares both authorities and paths sets the flag,
                    // and then no preferred package is returned.
                    if (filter != null &&
                        filter.countDataAuthorities() != 0 &&
                        filter.countDataPaths() != 0 &&
                        it.activityInfo != null) {
                        containsDefaultPackage = true
                        // This only skips to the next element and does not stop the loop; the flag
                        // just stays true.
                        return@forEach
                    }
                }
            } catch (e: RuntimeException) {
                // Ignored; the resolved packages are still checked for the default package.
            }

            // The default handler is chosen only if it is also one of the custom-tab-capable
            // packages.
            if (!containsDefaultPackage && resolvedPackages.filter { it == defaultPackageName }.any()) {
                defaultPackageName
            } else null
        }

    private fun resolveBrowserPackage(url: String): String? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val packageManager = context.packageManager
        // With no default browser set, this can be the system chooser, so its package may not be
        // among the resolved packages.
        val defaultViewHandlerInfo = packageManager.resolveActivity(intent, 0)
        var defaultPackageName: String? = null

        if (defaultViewHandlerInfo != null) {
            defaultPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }

        val possibleBrowserInstances =
                packageManager.queryIntentActivities(intent, 0)
        val resolvedPackages = mutableListOf<String>()

        possibleBrowserInstances.forEach {
            val subIntent = Intent().apply {
                action = "android.support.customtabs.action.CustomTabsService"
                setPackage(it.activityInfo.packageName)
            }

            // A browser counts only if it exposes the Custom Tabs service for that action.
            if (packageManager.resolveService(subIntent, 0) != null) {
                resolvedPackages.add(it.activityInfo.packageName)
            }
        }

        // With no package the URL opens in a plain browser; with one, that package is used; with
        // several, the default is tried, then the first Chrome channel, then null.
        val resolvedPackage = when {
            resolvedPackages.isEmpty() -> {
                // No browser package was found. Open the url on the default browser
                null
            } resolvedPackages.size == 1 -> {
                // Use open custom tab for the package
                resolvedPackages[0]
            } else -> {
                intent.preferredPackage(packageManager, resolvedPackages, defaultPackageName) ?:
                resolvedPackages.chromePackage()
            }
        }

        // A null result is also stored, so the next open resolves again.
        CustomTabPackageCache.cachedPackageName = resolvedPackage
        return resolvedPackage
    }

    /**
     * Preference order: stable, beta, dev, then the older package name.
     */
    private fun MutableList<String>.chromePackage() =
        when {
            this.contains("com.android.chrome") ->
                "com.android.chrome"
            this.contains("com.chrome.beta") ->
                "com.chrome.beta"
            this.contains("com.chrome.dev") ->
                "com.chrome.dev"
            this.contains("com.google.android.apps.chrome") ->
                "com.google.android.apps.chrome"
            else -> null
        }

    /**
     * Opens a url in a web browser using an intent with a VIEW action.
     */
    override fun openUrl(url: String, @ColorInt color: Int?, headers: Map<String, String>?) {
        intentBuilder.apply {
            // The value 1 asks the tab to show the page title in its toolbar.
            setShowTitle(true)
        }

        // Example: 0x80336699 becomes 0xFF336699; an unresolved surface attribute gives 0, which
        // becomes opaque black.
        val colorBuilder = CustomTabColorSchemeParams.Builder()
        // The toolbar color is always made fully opaque.
        colorBuilder.setToolbarColor(
            (color ?: context.resolveDataValue(com.google.android.material.R.attr.colorSurface)) or 0xff000000.toInt())
        intentBuilder.setDefaultColorSchemeParams(colorBuilder.build())

        intentBuilder.setStartAnimations(
            context,
            AnimResources.from_right_in,
            AnimResources.from_left_out)
        // Start animations go on the builder, and exit animations travel as a bundle extra that is
        // used when the tab closes.
        intentBuilder.setExitAnimations(
                context,
                AnimResources.from_left_in,
                AnimResources.from_right_out)

        // The cache wins over the URL, so the package found for the first URL is reused for every
        // later one.
        val packageName = CustomTabPackageCache.cachedPackageName ?: resolveBrowserPackage(url)
        if (packageName == null) {
            openInBrowser(url, headers)
            return
        } else {
            try {
                val builder = intentBuilder.build()

                builder.intent.apply {
                    // Pinning the package means a browser uninstalled since caching throws
                    // ActivityNotFoundException, which falls back to the plain browser.
                    setPackage(packageName)

                    headers?.let {
                        addHeaders(this, it)
                    } ?: removeExtra(Browser.EXTRA_HEADERS)

                    data = Uri.parse(url)
                }

                context.startActivity(
                    builder.intent,
                    builder.startAnimationBundle
                )
            } catch (e: ActivityNotFoundException) {
                // Failures fall back to the plain browser without clearing the cached package.
                Timber.e(e)
                openInBrowser(url, headers)
            } catch (e: AndroidRuntimeException) {
                Timber.e(e)
                openInBrowser(url, headers)
            }
        }
    }

    /**
     * Opens an url using the default browser on the device.
     * @param url the url to open
     * @param headers additional HTTP request headers to send with the request.
     */
    fun openInBrowser(url: String, headers: Map<String, String>?) {
        val webpage: Uri = Uri.parse(url)
        val openIntent = Intent(Intent.ACTION_VIEW).apply {
            data = webpage
            // NEW_TASK lets this start from a non-Activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        headers?.let {
            addHeaders(openIntent, it)
        }

        // If nothing handles VIEW for this URL, the call does nothing.
        if (openIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(openIntent)
        }
    }

}
