package nationalities.resources;

/**
 * Static int ID for the nationalities flags entry; never instantiated.
 */
public final class NationalitiesDrawableIds {
    public static int nationalities_flags = 2131951631;

    private NationalitiesDrawableIds() {
    }
}
