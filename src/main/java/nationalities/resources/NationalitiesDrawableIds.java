/*
 * Non-instantiable holder that re-exports the raw nationalities_flags resource id.
 */
package nationalities.resources;

public final class NationalitiesDrawableIds {
    public static int nationalities_flags = com.renterio.app.R.raw.nationalities_flags;

    private NationalitiesDrawableIds() {
    }
}
