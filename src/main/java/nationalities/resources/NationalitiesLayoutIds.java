/*
 * Non-instantiable holder that re-exports five layout ids from the app's R class. The fields are
 * static but not final, so they are not compile-time constants and can be reassigned at runtime.
 */
package nationalities.resources;

public final class NationalitiesLayoutIds {
    public static int fragment_country_selection = com.renterio.app.R.layout.fragment_country_selection;
    public static int fragment_nationalities = com.renterio.app.R.layout.fragment_nationalities;
    public static int row_country_group_title = com.renterio.app.R.layout.row_country_group_title;
    public static int row_country_selection = com.renterio.app.R.layout.row_country_selection;
    public static int row_nationality = com.renterio.app.R.layout.row_nationality;

    private NationalitiesLayoutIds() {
    }
}
