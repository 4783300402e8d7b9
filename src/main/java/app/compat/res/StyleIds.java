/*
 * Holds integer style identifiers as public static, non-final fields set once at class
 * initialization, so callers read them at run time; the private constructor prevents instances.
 */
package app.compat.res;

public final class StyleIds {

    // <editor-fold defaultstate="collapsed" desc="statics">

    public static int Widget_Support_CoordinatorLayout = 2132084179;
    public static int Widget_Compat_NotificationActionContainer = 2132083865;
    public static int TextAppearance_Compat_Notification_Info = 2132083477;
    public static int Widget_Compat_NotificationActionText = 2132083866;
    public static int TextAppearance_Compat_Notification_Line2 = 2132083479;
    public static int TextAppearance_Compat_Notification_Time = 2132083482;
    public static int TextAppearance_Compat_Notification = 2132083476;
    public static int TextAppearance_Compat_Notification_Title = 2132083484;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="ctor">

    private StyleIds() {
    }

    // </editor-fold>
}
