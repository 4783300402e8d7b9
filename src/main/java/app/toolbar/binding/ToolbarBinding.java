/*
 * Binds the five child views of the plum_material_toolbar layout to final fields, with rootView as
 * their root. bind looks each one up by id under a given view and throws if any is absent. inflate
 * first adds the layout to a parent and then binds against that parent, which becomes rootView and
 * is what getRoot returns.
 */
package app.toolbar.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.textfield.PlumSearchView;

import app.ui.toolbar.ToolbarIds;
import app.ui.toolbar.ToolbarLayoutIds;

public final class ToolbarBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final PlumSearchView searchView;

    @NonNull
    public final TextView leftTitle;

    @NonNull
    public final TextView rightTitle;

    private ToolbarBinding(@NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull PlumSearchView plumSearchView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = view;
        this.layout = constraintLayout;
        this.rightIcon = imageView;
        this.searchView = plumSearchView;
        this.leftTitle = textView;
        this.rightTitle = textView2;
    }

    /**
     * Lookups run in a fixed order and stop at the first null, leaving id on that lookup's id; if
     * cnt_right_layout is found but iv_toolbar_right_icon is not, the message ends with the
     * resource name of iv_toolbar_right_icon.
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        int id = ToolbarIds.cnt_right_layout;
        ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (layout != null) {
            id = ToolbarIds.iv_toolbar_right_icon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (rightIcon != null) {
                id = ToolbarIds.ll_toolbar_search;
                PlumSearchView searchView = (PlumSearchView) ViewBindings.findChildViewById(view, id);
                if (searchView != null) {
                    id = ToolbarIds.tv_toolbar_left;
                    TextView leftTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (leftTitle != null) {
                        id = ToolbarIds.tv_toolbar_right;
                        TextView rightTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (rightTitle != null) {
                            return new ToolbarBinding(view, layout, rightIcon, searchView, leftTitle, rightTitle);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the int id into a readable name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is checked here before inflate
        // touches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches the new views to parent and returns parent, so binding
        // parent finds them.
        inflater.inflate(ToolbarLayoutIds.plum_material_toolbar, parent);
        return bind(parent);
    }
}
