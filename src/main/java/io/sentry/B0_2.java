/*
 * Turns a URL string into a java.net.URL and keeps it together with a header map, after passing
 * both arguments to io.sentry.util.h_2.b.
 */
package io.sentry;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class B0_2 {
    @NotNull
    public final Map<String, String> b;
    @NotNull
    public final URL a;

    public B0_2(@NotNull String url, @NotNull Map<String, String> headers) {
        io.sentry.util.h_2.b(url, "url is required");
        io.sentry.util.h_2.b(headers, "headers is required");
        try {
            // A URI that is not absolute makes toURL throw IllegalArgumentException, which is not
            // wrapped; only MalformedURLException, for example from a scheme with no protocol
            // handler, is caught below.
            this.a = URI.create(url).toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }
        this.b = headers;
    }
}
