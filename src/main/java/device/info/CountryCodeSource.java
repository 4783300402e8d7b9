/*
 * Contract for any source that supplies a country code, declared never null.
 */
package device.info;

import org.jetbrains.annotations.NotNull;

public interface CountryCodeSource {
    @NotNull
    String getCountryCode();
}
