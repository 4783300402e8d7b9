/*
 * Holds one static int resource ID, dialog_plum_value; the private constructor blocks
 * instantiation.
 */
package home.ids;

public final class DialogIds {
    public static int dialog_plum_value = 2131558470;

    private DialogIds() {
    }
}
