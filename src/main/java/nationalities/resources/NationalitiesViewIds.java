/*
 * Non-instantiable holder of view and navigation ids for the nationalities screens. Entries that
 * read R.id follow the app's generated ids. Entries written as numeric literals stay fixed when R
 * is regenerated and change only when edited here. All fields are static and non-final.
 */
package nationalities.resources;

public final class NationalitiesViewIds {
    public static int cntNationality = 2131362406;
    public static int cnt_nationalities_screen = 2131362419;
    public static int cpi_loading = com.renterio.app.R.id.cpi_loading;
    public static int ej_flag = com.renterio.app.R.id.ej_flag;
    public static int etv_error_title = 2131362717;
    public static int g_empty = com.renterio.app.R.id.g_empty;
    public static int ll_no_country = 2131363298;
    public static int nationalitiesFragment = 2131363475;
    public static int nav_graph_nationalities = 2131363556;
    public static int pmr_country = com.renterio.app.R.id.pmr_country;
    public static int rv_countries = com.renterio.app.R.id.rv_countries;
    public static int rv_nationalities = 2131364354;
    public static int toolbar = com.renterio.app.R.id.toolbar;
    public static int tv_nationality_name = com.renterio.app.R.id.tv_nationality_name;
    public static int tv_no_country_hint = 2131365113;
    public static int tv_title = com.renterio.app.R.id.tv_title;
    public static int viewItemDivider = 2131365346;

    private NationalitiesViewIds() {
    }
}
