/*
 * Six animation resource ids stored as public static ints. They are not final, so any code can
 * reassign them, and the private constructor prevents instances.
 */
package com.renterio.compliance;

public final class AnimRes {
    public static int anim_home_failed_document = 2131951616;
    public static int anim_home_failed_document_video = 2131951617;
    public static int anim_home_failed_video = 2131951618;
    public static int anim_home_pending = 2131951619;
    public static int anim_home_verify_orange = 2131951620;
    public static int anim_home_verify_red = 2131951621;

    private AnimRes() {
    }
}
