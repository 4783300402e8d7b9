/*
 * Static helpers that classify and trim URLs for the in-app browser: social sign-in detection by
 * URL substring or page title, app store link detection, removal of query and fragment from links,
 * a check of the app's cleartext network policy, and reading the installed WebView's Chrome
 * version from its default user agent. The methods keep no state and only read the fixed list and
 * pattern below.
 */
package com.rallelio.sdk.internal.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.security.NetworkSecurityPolicy;
import android.webkit.WebSettings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BrowserUtils {

    private static final String TAG = "BrowserUtils";

    public static final String UNKNOWN_URL = "unknown";

    private BrowserUtils() {
    }

    /**
     * Captures the version text right after "Chrome/": four digit runs joined by any single
     * character, which getWebViewVersion hands to SemanticVersion.parseVersion.
     */
    private static final Pattern PATTERN_WEBVIEW = Pattern.compile("Chrome/(\\d+.\\d+.\\d+.\\d+)");

    /**
     * Fragments are matched as plain substrings of the lower-cased URL, so each must be written in
     * lower case to ever match.
     */
    private static String[] socialSites = {
        "/auth/gigya/googleplus",
        "/facebook/authenticate.html",
        "/social/consent/google",
        "/social/consent/facebook",
        "/dialog/oauth",
        "/oauth2/auth",
        "accounts.sociallogin",
        "/signin/ggl/",
        "/signin/fb",
    };

    public static boolean isSignInUrl(String url) {
        for (String site : socialSites) {
            if (url.toLowerCase().contains(site)) {
                return true;
            }
        }

        return false;
    }

    public static boolean isSignInTitle(String title) {
        if (title == null) return false;
        return title.toLowerCase().contains("facebook") || title.toLowerCase().contains("google") || title.toLowerCase().contains("twitter");
    }

    /**
     * Check if the source url is a store url. Currently supports GooglePlay's
     * url format and scheme for {@code intent} and {@code market}
     *
     * @param url the url to check
     * @return boolean
     */
    public static boolean isStoreUrl(String url) {
        if (url == null) {
            return false;
        }

        Uri uri = Uri.parse(url);

        // Opaque URIs such as "mailto:a@b" have no host to test, so they are rejected before the
        // scheme checks.
        if (uri.isOpaque()) {
            return false;
        }

        String scheme = uri.getScheme();
        boolean result;

        if ("market".equals(scheme) && "details".equals(uri.getHost())) {
            result = true;
        } else if (("http".equals(scheme) || "https".equals(scheme)) && "play.google.com".equals(uri.getHost())) {
            result = true;
        } else {
            // Intent links count only when the raw string carries a market referrer extra.
            result = "intent".equals(scheme) && url.contains("S.market_referrer");
        }

        return result;
    }

    public static String stripParameters(Uri uri) {
        if (uri.isOpaque()) {
            ButtonLog.warn(TAG, "Link is opaque for uri: " + uri.toString());
            return uri.toString();
        }

        String scheme = uri.getScheme();

        if (scheme == null) {
            ButtonLog.warn(TAG, "LinkScheme missing for uri: " + uri.toString());
            return "";
        } else {
            StringBuilder sb = new StringBuilder(scheme);
            sb.append("://");
            sb.append(uri.getHost());
            if (uri.getPath() != null) {
                sb.append(uri.getPath());
            }
            return sb.toString();
        }
    }

    public static String stripParameters(String url) {
        // A null url yields UNKNOWN_URL rather than an empty string.
        return url == null ? UNKNOWN_URL : stripParameters(Uri.parse(url));
    }

    /**
     * Checks if the device is API 28+ and the host app explicitly
     * prohibits loading transitions and links via insecure HTTP.
     */
    public static boolean isInsecureTrafficStrictlyBlocked() {
        // Below API 28 this always reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return !NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
        } else {
            return false;
        }
    }

    public static SemanticVersion getWebViewVersion(Context context) {
        final String userAgent = WebSettings.getDefaultUserAgent(context);
        Matcher matcher = PATTERN_WEBVIEW.matcher(userAgent);
        // Returns null when the user agent has no Chrome token or its version cannot be parsed.
        if (matcher.find()) {
            return SemanticVersion.parseVersion(matcher.group(1));
        }
        return null;
    }
}
