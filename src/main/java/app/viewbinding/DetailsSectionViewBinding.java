/*
 * Binds the details section component's title, description, read-more text, grouping constraint,
 * details RecyclerView and divider to typed fields. bind looks up all six under the given root in
 * a fixed order and throws, naming the first absent id. inflate adds the layout into a parent and
 * binds that parent, which makes it the root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.component.ComponentViewIds;
import com.renterio.ui.view.component.ComponentLayouts;

public final class DetailsSectionViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RecyclerView detailsList;
    @NonNull
    public final TextView description;
    @NonNull
    public final Group group;
    @NonNull
    public final TextView readMore;
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;

    /**
     * The parameter order differs from the field order: the Group comes second and is stored in
     * group.
     */
    private DetailsSectionViewBinding(
            @NonNull View rootView,
            @NonNull Group descriptionGroup,
            @NonNull RecyclerView detailsList,
            @NonNull TextView description,
            @NonNull TextView readMore,
            @NonNull TextView title,
            @NonNull View divider) {
        this.rootView = rootView;
        this.group = descriptionGroup;
        this.detailsList = detailsList;
        this.description = description;
        this.readMore = readMore;
        this.title = title;
        this.divider = divider;
    }

    @NonNull
    public static DetailsSectionViewBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the one before it succeeded, and id is updated first so the
        // failure path can report it.
        int id = ComponentViewIds.group_description;
        Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (group != null) {
            id = ComponentViewIds.rv_details;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = ComponentViewIds.tv_description;
                TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (descriptionView != null) {
                    id = ComponentViewIds.tv_read_more;
                    TextView readMore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (readMore != null) {
                        id = ComponentViewIds.tv_title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = ComponentViewIds.view_divider;
                            // The divider is taken as a plain View, so no cast is applied and any
                            // view type with that id is accepted.
                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                return new DetailsSectionViewBinding(rootView, group, list, 
                                                                         descriptionView, readMore, title, divider);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout lacking only
        // view_divider passes the first five checks, and the message ends with that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailsSectionViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws with the message "parent" instead of being inflated into.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate attaches the new views to a non-null parent, so bind
            // searches parent and stores it as rootView.
            inflater.inflate(ComponentLayouts.view_plum_details_section, parent);
            return bind(parent);
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
