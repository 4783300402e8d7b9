/*
 * Binds the price alerts overview layout, a list of alerts and a call-to-action button under a
 * ConstraintLayout root, to final fields. bind finds pmb_cta and then rv_alerts below the root. If
 * either is absent it throws NullPointerException carrying the id's resource name, so no binding
 * with a null field is built. inflate creates fragment_price_alerts_overview, attaches it to
 * parent only on request, and binds the result.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.button.PlumMaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.app.R;

/**
 * This is the UI for the price alerts overview page
 * where user can see the price alerts.
 */
public final class PriceAlertsOverviewBinding implements ViewBinding {

    /**
     * The root layout of the layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Recycler View for showing alerts.
     */
    @NonNull
    public final RecyclerView alertsList;

    /**
     * The call-to-action button.
     */
    @NonNull
    public final PlumMaterialButton cta;

    /**
     * The parameter order, cta before alertsList, differs from the field declaration order; bind
     * is the only caller and passes them in this order.
     */
    private PriceAlertsOverviewBinding(@NonNull ConstraintLayout root,
            @NonNull PlumMaterialButton cta, @NonNull RecyclerView alertsList) {
        this.root = root;
        this.cta = cta;
        this.alertsList = alertsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static PriceAlertsOverviewBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null leaves this block early, so the constructor call at
        // its end runs only when both views were found.
        missingId:
        {
            id = R.id.pmb_cta;
            PlumMaterialButton cta = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.rv_alerts;
            RecyclerView alertsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (alertsList == null) {
                break missingId;
            }

            return new PriceAlertsOverviewBinding((ConstraintLayout) rootView, cta, alertsList);
        }
        // Runs only after a break; id holds the value of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PriceAlertsOverviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_price_alerts_overview, parent, false);
        // addView on a null parent throws, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
