/*
 * Binds the alert component's child views to typed fields. bind looks up six required children
 * under a root in a fixed order and fails fast with the resource name of the missing view. inflate
 * adds the layout directly into a parent and binds that parent. getRoot returns whichever view
 * bind received.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.renterio.ui.view.component.ComponentViewIds;
import com.renterio.ui.view.component.ComponentLayouts;
import com.renterio.ui.view.emoji.PlumEmojiImageView;

public final class AlertViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final PlumEmojiImageView thumb;
    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind after every required child has been found.
     */
    private AlertViewBinding(
            @NonNull View rootView,
            @NonNull Barrier actionsBarrier,
            @NonNull TextView errorMessage,
            @NonNull TextView subtitle,
            @NonNull ImageView icon,
            @NonNull PlumEmojiImageView thumb,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.subtitle = subtitle;
        this.icon = icon;
        this.thumb = thumb;
        this.title = title;
    }

    @NonNull
    public static AlertViewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null, id still holds the
        // id that was not found. The actions barrier is checked first, and if it is absent no
        // other lookup runs.
        int id = ComponentViewIds.barrier_actions;
        Barrier actionsBarrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actionsBarrier != null) {
            id = ComponentViewIds.etv_error_message;
            TextView errorMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorMessage != null) {
                id = ComponentViewIds.etv_subtitle;
                TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = ComponentViewIds.iv_action;
                    ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = ComponentViewIds.peiv_thumb;
                        PlumEmojiImageView thumb = (PlumEmojiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (thumb != null) {
                            id = ComponentViewIds.tv_title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new AlertViewBinding(rootView, actionsBarrier, errorMessage, 
                                                                subtitle, icon, thumb, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the missing id into its
        // package:type/name form for the message; for example, the message ends in id/tv_title
        // when only the title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AlertViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This explicit check makes a null parent fail with the message "parent" before anything
        // is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // With a non-null root, this inflate overload attaches the inflated views to parent.
            // The children are therefore bound through parent, and getRoot returns parent itself,
            // not a new view.
            inflater.inflate(ComponentLayouts.view_plum_alert, parent);
            return bind(parent);
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
