/*
 * Holds three int values in non-final public static fields, and the private constructor keeps the
 * class from being instantiated.
 */
package app.invite;

public final class InviteLayoutIds {
    public static int fragment_invite = 2131558568;
    public static int row_contact = 2131558972;
    public static int row_invite = 2131558990;

    private InviteLayoutIds() {}
}
