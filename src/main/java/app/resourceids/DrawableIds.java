/*
 * Groups drawable identifiers as public static int fields on a class that cannot be instantiated.
 */
package app.resourceids;

public final class DrawableIds {
    private DrawableIds() {
    }

    /**
     * The fields are not final, so they are not constant expressions: they can't label switch
     * cases, and any code can reassign them.
     */
    public static int ic_avatar = 2131231259;
    public static int ic_goals_story = 2131231366;
    public static int investor_badge = 2131231640;
    public static int ic_home_sign = 2131231375;
    public static int ic_rocket_graph = 2131231475;
    public static int ic_rocket_up_graph = 2131231477;
    public static int ic_plum_calendar = 2131231440;
    public static int ic_story_book = 2131231503;
    public static int ic_story_wallet = 2131231505;
    public static int ic_pockets = 2131231447;
}
