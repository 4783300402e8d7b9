package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stub backend: the compliance part's endpoints.
 * GET /v1/address/countries?status=&search= (datasource.NationalitiesDataSource.getCountries): the
 * countries the app offers, with their phone codes, filtered by status and by a search text on the
 * name (JSON names as CountryRaw's @Json names). The phone number itself goes through PATCH /v1/user
 * (SplashEndpoints), which keeps the mobile_phone_number it is sent.
 */
final class ComplianceEndpoints {
    private final List<Map<String, Object>> countries = new ArrayList<>();

    private ComplianceEndpoints() {
        country("United Kingdom", "GB", "GBR", "GBP", "44", "enabled");
        country("Ireland", "IE", "IRL", "EUR", "353", "enabled");
        country("France", "FR", "FRA", "EUR", "33", "enabled");
        country("Germany", "DE", "DEU", "EUR", "49", "enabled");
        country("Spain", "ES", "ESP", "EUR", "34", "enabled");
        country("Italy", "IT", "ITA", "EUR", "39", "enabled");
        country("United States", "US", "USA", "USD", "1", "disabled");
    }

    private void country(String name, String alpha2, String alpha3, String currency, String phoneCode, String status) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("display_name", name);
        c.put("name", name);
        c.put("currency", currency);
        c.put("alpha2", alpha2);
        c.put("alpha3", alpha3);
        c.put("status", status);
        c.put("phone_country_code", phoneCode);
        // The flag emoji: the two regional indicator letters of the country code.
        c.put("emoji", new String(Character.toChars(0x1F1E6 + alpha2.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + alpha2.charAt(1) - 'A')));
        countries.add(c);
    }

    static void register(StubBackend backend) {
        ComplianceEndpoints endpoints = new ComplianceEndpoints();
        backend.route("GET", "/v1/address/countries", request -> {
            String status = PocketsEndpoints.queryParam(request.query, "status");
            String search = PocketsEndpoints.queryParam(request.query, "search");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> c : endpoints.countries) {
                if (status != null && !status.isEmpty() && !status.equalsIgnoreCase((String) c.get("status"))) continue;
                if (search != null && !search.isEmpty()
                        && !((String) c.get("name")).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
                found.add(c);
            }
            return StubBackend.Response.ok(found);
        });
    }
}
