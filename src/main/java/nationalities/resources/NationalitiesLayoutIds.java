package nationalities.resources;

/**
 * Static int IDs for the nationalities layouts; never instantiated.
 */
public final class NationalitiesLayoutIds {
    public static int fragment_country_selection = 2131558517;
    public static int fragment_nationalities = com.renterio.app.R.layout.fragment_nationalities;
    public static int row_country_group_title = 2131558974;
    public static int row_country_selection = 2131558975;
    public static int row_nationality = com.renterio.app.R.layout.row_nationality;

    private NationalitiesLayoutIds() {
    }
}
