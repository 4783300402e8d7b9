/*
 * Binds the choose-pension-provider layout: inflate creates its view tree, and bind resolves the
 * toolbar and the providers list by ID under a ConstraintLayout root. bind throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding always has both
 * children.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;

public final class SippChoosePensionProviderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final RecyclerView providersList;


    private SippChoosePensionProviderBinding(
        @NonNull ConstraintLayout root,
        @NonNull PlumToolbar toolbar,
        @NonNull RecyclerView providersList
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.providersList = providersList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SippChoosePensionProviderBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. If the toolbar is found but the list is not, id is
        // ViewIds.rv_pension_providers when the throw is reached.
        int id;
        id = ViewIds.ptb_toolbar;
        PlumToolbar toolbar = (PlumToolbar)ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = ViewIds.rv_pension_providers;
            RecyclerView providersList = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (providersList != null) {
                // Casting the root to ConstraintLayout fails with ClassCastException for any other
                // root type.
                return new SippChoosePensionProviderBinding(
                    (ConstraintLayout)view,
                    toolbar,
                    providersList
                );
            }
        }
        // getResourceName converts the failing integer ID into a readable resource name for the
        // exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SippChoosePensionProviderBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root;
        // Inflated without attaching so the result is the layout root. Attaching, if requested,
        // happens next via addView, which needs a non-null parent.
        root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_choose_pension_provider, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

}
