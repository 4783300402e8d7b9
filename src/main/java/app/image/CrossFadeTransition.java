/*
 * Fades an image view from its current drawable to a newly loaded one. It builds a two-layer
 * TransitionDrawable, starts the fade over durationMillis and sets that drawable on the view
 * itself. It then returns true, because the resource has already been placed on the target.
 */
package app.image;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import app.imagetarget.ImageViewTarget;
import app.imagetarget.ViewTarget;

/** A transition that fades from the image view's current drawable to the new one. */
public final class CrossFadeTransition implements Transition {
    public final int durationMillis;
    public final boolean crossFade;

    public CrossFadeTransition(int durationMillis, boolean crossFade) {
        this.durationMillis = durationMillis;
        this.crossFade = crossFade;
    }

    @Override
    public final boolean transition(Object resource, Transition.Target target) {
        Drawable drawable = (Drawable) resource;
        // The target must be an ImageViewTarget whose view is an ImageView, or a cast throws
        // ClassCastException.
        ViewTarget viewTarget = (ImageViewTarget) target;
        Drawable current = ((ImageView) viewTarget.view).getDrawable();
        // With no current drawable, a fully transparent ColorDrawable (color 0) becomes the first
        // layer, so the fade still has a starting image.
        Drawable previous = current == null ? new ColorDrawable(0) : current;
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, drawable});
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(durationMillis);
        ((ImageView) viewTarget.view).setImageDrawable(transitionDrawable);
        return true;
    }
}
