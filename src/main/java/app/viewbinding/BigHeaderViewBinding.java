/*
 * Binds the big header layout's title, subtitle and two right-side buttons to typed fields. bind
 * checks the four children in a fixed order and throws on the first one missing. inflate attaches
 * the layout to a parent and binds that parent, so the parent becomes the root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;


public final class BigHeaderViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppCompatImageButton rightImageButton;
    @NonNull
    public final TextView rightTextButton;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    private BigHeaderViewBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageButton rightImageButton,
            @NonNull TextView rightTextButton,
            @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.rightImageButton = rightImageButton;
        this.rightTextButton = rightTextButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static BigHeaderViewBinding bind(@NonNull View rootView) {
        // All four ids come from the app's own R class. Because the lookups are nested, a later
        // view is looked up only after every earlier one was found.
        int id = com.renterio.app.R.id.acib_right_image_button;
        AppCompatImageButton rightImage = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (rightImage != null) {
            id = com.renterio.app.R.id.etv_right_text_button;
            TextView rightText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightText != null) {
                id = com.renterio.app.R.id.etv_subtitle;
                TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = com.renterio.app.R.id.etv_title;
                    TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        return new BigHeaderViewBinding(rootView, rightImage, rightText, subtitleText, 
                                                            titleText);
                    }
                }
            }
        }
        // id still holds the last id tried, which is the missing one, so the message names exactly
        // one absent view even if several are gone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BigHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent", because binding needs a
        // container to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // Because a root is given, the views are attached to parent. The returned view is
            // ignored and parent is bound instead.
            inflater.inflate(com.renterio.app.R.layout.view_plum_big_header, parent);
            return bind(parent);
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
