/*
 * Reports the outcome of an image load on the details screen back to the fragment. Success calls
 * the fragment's static setImageState with true and error calls it with false. Start and cancel do
 * nothing, so a cancelled request leaves the image state unchanged.
 */
package com.renterio.manual_linking.ui.details;

import app.imageloader.ImageError;
import app.imageloader.ImageRequest;
import app.imageloader.ImageSuccess;
import app.jalnovia.VelleRenSourceDetailsBinding;

import org.jetbrains.annotations.NotNull;

public final class DetailsRequestListener implements ImageRequest.Listener {
    public final VelleRenSourceDetailsFragment fragment;
    /**
     * Binding passed unchanged to setImageState with each result, so the listener must be built
     * with the binding whose image it reports on.
     */
    public final VelleRenSourceDetailsBinding action;

    public DetailsRequestListener(VelleRenSourceDetailsFragment velleRenSourceDetailsFragment, VelleRenSourceDetailsBinding velleRenSourceDetailsBinding) {
        this.fragment = velleRenSourceDetailsFragment;
        this.action = velleRenSourceDetailsBinding;
    }

    @Override
    public final void onError(@NotNull ImageRequest request, @NotNull ImageError imageError) {
        VelleRenSourceDetailsFragment.setImageState(fragment, action, false);
    }

    @Override
    public final void onStart(@NotNull ImageRequest imageRequest) {
    }

    @Override
    public final void onCancel(@NotNull ImageRequest imageRequest) {
    }

    @Override
    public final void onSuccess(@NotNull ImageRequest request, @NotNull ImageSuccess imageSuccess) {
        VelleRenSourceDetailsFragment.setImageState(fragment, this.action, true);
    }
}
