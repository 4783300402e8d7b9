/*
 * Binds a merge layout, so the binding's root is the parent it was inflated into rather than a
 * view of its own. inflate adds the layout's children to parent and then binds parent. bind finds
 * the chip line and the spark line among rootView's children and throws when either is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.app.R;
import com.renterio.ui.view.badge.PlumChipLineView;
import com.renterio.ui.view.graph.spark.PlumSparkLine;

/**
 * Binds the performance chart's own layout (view_plum_amount_chart, a merge layout): the line of
 * period chips and the spark line under it.
 */
public final class ViewPlumAmountChartBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PlumChipLineView chipLayout;

    @NonNull
    public final PlumSparkLine pslTimeline;

    private ViewPlumAmountChartBinding(@NonNull View rootView, @NonNull PlumChipLineView chipLayout,
            @NonNull PlumSparkLine pslTimeline) {
        this.rootView = rootView;
        this.chipLayout = chipLayout;
        this.pslTimeline = pslTimeline;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into parent, which becomes the root. */
    @NonNull
    public static ViewPlumAmountChartBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Because a merge layout has no single root, its children go straight into parent, which
        // therefore has to be supplied.
        inflater.inflate(R.layout.view_plum_amount_chart, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPlumAmountChartBinding bind(@NonNull View rootView) {
        // id always holds the id being searched for, so on failure the message names the first
        // view not found: chip_layout when both are absent.
        int id = R.id.chip_layout;
        PlumChipLineView chipLayout = ViewBindings.findChildViewById(rootView, id);
        if (chipLayout != null) {
            id = R.id.psl_timeline;
            PlumSparkLine pslTimeline = ViewBindings.findChildViewById(rootView, id);
            if (pslTimeline != null) {
                return new ViewPlumAmountChartBinding(rootView, chipLayout, pslTimeline);
            }
        }
        // Turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
