/*
 * Gives typed access to the include_bills_tracker_loading layout, whose root must be a
 * ShimmerFrameLayout. bind checks that a Guideline and twenty-one placeholder views (a divider,
 * five filters, a graph and six graph entries, two subtitles, a title, two tile headers and three
 * tiles) exist below the root, throwing a NullPointerException that names the first missing id.
 * The root is exposed both as rootView and as oaShimmerFrameLayout. inflate builds the layout
 * without attaching it, optionally adds it to the parent and then delegates to bind;
 * AlneNiaBinding calls bind on its include_loading subtree.
 */
package alnenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnenia.resources.Ids;
import alnenia.resources.Layouts;

/**
 * An instance exists only after a successful bind, so holding one means every required placeholder
 * id was present beneath the root when it was built.
 */
public final class AlneNiaLoadingBinding implements ViewBinding {
    /**
     * Set from the third constructor argument; bind passes the root there, so it is the same
     * object as rootView.
     */
    @NonNull
    public final ShimmerFrameLayout oaShimmerFrameLayout;
    /**
     * The layout root and the value getRoot returns; because of the cast in bind it is always a
     * ShimmerFrameLayout.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * The parameter list follows bind's lookup order, with the root placed both before and after
     * the guideline.
     */
    private AlneNiaLoadingBinding(
            @NonNull ShimmerFrameLayout shimmerFrameLayout,
            @NonNull Guideline guideline,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull View divider,
            @NonNull View filterFive,
            @NonNull View filterFour,
            @NonNull View filterOne,
            @NonNull View filterThree,
            @NonNull View filterTwo,
            @NonNull View graph,
            @NonNull View graphEntryFive,
            @NonNull View graphEntryFour,
            @NonNull View graphEntryOne,
            @NonNull View graphEntrySix,
            @NonNull View graphEntryThree,
            @NonNull View graphEntryTwo,
            @NonNull View overviewSubtitleOne,
            @NonNull View overviewSubtitleTwo,
            @NonNull View overviewTitle,
            @NonNull View tileHeaderOne,
            @NonNull View tileHeaderTwo,
            @NonNull View tileOne,
            @NonNull View tileThree,
            @NonNull View tileTwo
    ) {
        this.rootView = shimmerFrameLayout;
        this.oaShimmerFrameLayout = shimmerLayout;
    }

    /**
     * Expects view to be the inflated loading layout root; lookups run only beneath it, and each
     * check must pass before the next runs, so the chain stops at the first missing id.
     */
    @NonNull
    public static AlneNiaLoadingBinding bind(@NonNull View view) {
        // The guideline is checked before the root is cast, so a root lacking gd_vertical_mid
        // reports that missing id even if the root is not a ShimmerFrameLayout.
        int id = Ids.gd_vertical_mid;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            // The cast happens once the guideline exists; a root of any other type throws
            // ClassCastException here, before any placeholder lookup.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
            id = Ids.view_divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                // Filters are checked in the order five, four, one, three, two, so with
                // view_filter_two and view_filter_one both absent the error names view_filter_one.
                id = Ids.view_filter_five;
                View filterFive = ViewBindings.findChildViewById(view, id);
                if (filterFive != null) {
                    id = Ids.view_filter_four;
                    View filterFour = ViewBindings.findChildViewById(view, id);
                    if (filterFour != null) {
                        id = Ids.view_filter_one;
                        View filterOne = ViewBindings.findChildViewById(view, id);
                        if (filterOne != null) {
                            id = Ids.view_filter_three;
                            View filterThree = ViewBindings.findChildViewById(view, id);
                            if (filterThree != null) {
                                id = Ids.view_filter_two;
                                View filterTwo = ViewBindings.findChildViewById(view, id);
                                if (filterTwo != null) {
                                    // The graph container is checked before its entries, which
                                    // then follow in the order five, four, one, six, three, two.
                                    id = Ids.view_graph;
                                    View graph = ViewBindings.findChildViewById(view, id);
                                    if (graph != null) {
                                        id = Ids.view_graph_entry_five;
                                        View graphEntryFive = ViewBindings.findChildViewById(view, id);
                                        if (graphEntryFive != null) {
                                            id = Ids.view_graph_entry_four;
                                            View graphEntryFour = ViewBindings.findChildViewById(view, id);
                                            if (graphEntryFour != null) {
                                                id = Ids.view_graph_entry_one;
                                                View graphEntryOne = ViewBindings.findChildViewById(view, id);
                                                if (graphEntryOne != null) {
                                                    id = Ids.view_graph_entry_six;
                                                    View graphEntrySix = ViewBindings.findChildViewById(view, id);
                                                    if (graphEntrySix != null) {
                                                        id = Ids.view_graph_entry_three;
                                                        View graphEntryThree = ViewBindings.findChildViewById(view, id);
                                                        if (graphEntryThree != null) {
                                                            id = Ids.view_graph_entry_two;
                                                            View graphEntryTwo = ViewBindings.findChildViewById(view, id);
                                                            if (graphEntryTwo != null) {
                                                                // Both subtitle placeholders are required before the
                                                                // title placeholder view_monthly_overview_title is
                                                                // checked.
                                                                id = Ids.view_monthly_overview_subtitle_one;
                                                                View overviewSubtitleOne = ViewBindings.findChildViewById(view, id);
                                                                if (overviewSubtitleOne != null) {
                                                                    id = Ids.view_monthly_overview_subtitle_two;
                                                                    View overviewSubtitleTwo = ViewBindings.findChildViewById(view, id);
                                                                    if (overviewSubtitleTwo != null) {
                                                                        id = Ids.view_monthly_overview_title;
                                                                        View overviewTitle = ViewBindings.findChildViewById(view, id);
                                                                        if (overviewTitle != null) {
                                                                            // Tile headers one and two come before the tiles,
                                                                            // which are checked one, three, two; view_tile_two
                                                                            // is the last of the twenty-two lookups.
                                                                            id = Ids.view_tile_header_one;
                                                                            View tileHeaderOne = ViewBindings.findChildViewById(view, id);
                                                                            if (tileHeaderOne != null) {
                                                                                id = Ids.view_tile_header_two;
                                                                                View tileHeaderTwo = ViewBindings.findChildViewById(view, id);
                                                                                if (tileHeaderTwo != null) {
                                                                                    id = Ids.view_tile_one;
                                                                                    View tileOne = ViewBindings.findChildViewById(view, id);
                                                                                    if (tileOne != null) {
                                                                                        id = Ids.view_tile_three;
                                                                                        View tileThree = ViewBindings.findChildViewById(view, id);
                                                                                        if (tileThree != null) {
                                                                                            id = Ids.view_tile_two;
                                                                                            View tileTwo = ViewBindings.findChildViewById(view, id);
                                                                                            if (tileTwo != null) {
                                                                                                // Reached only with all twenty-two lookups non-null;
                                                                                                // the same ShimmerFrameLayout is passed as both the
                                                                                                // first and the third argument, which is why
                                                                                                // rootView and oaShimmerFrameLayout coincide.
                                                                                                return new AlneNiaLoadingBinding(
                                                                                                        shimmerFrameLayout,
                                                                                                        guideline,
                                                                                                        shimmerFrameLayout,
                                                                                                        divider,
                                                                                                        filterFive, filterFour,
                                                                                                        filterOne, filterThree,
                                                                                                        filterTwo, graph,
                                                                                                        graphEntryFive,
                                                                                                        graphEntryFour,
                                                                                                        graphEntryOne,
                                                                                                        graphEntrySix,
                                                                                                        graphEntryThree,
                                                                                                        graphEntryTwo,
                                                                                                        overviewSubtitleOne,
                                                                                                        overviewSubtitleTwo,
                                                                                                        overviewTitle,
                                                                                                        tileHeaderOne,
                                                                                                        tileHeaderTwo,
                                                                                                        tileOne,
                                                                                                        tileThree,
                                                                                                        tileTwo);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, the one whose lookup returned null; for example a
        // missing view_graph_entry_six yields the prefix followed by that id's resource name as
        // resolved by the view's Resources.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    @NonNull
    public static AlneNiaLoadingBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the ShimmerFrameLayout itself, which
        // bind needs; attachToParent then adds it by hand, so viewGroup must not be null in that
        // case.
        View inflatedView = layoutInflater.inflate(Layouts.include_bills_tracker_loading, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same object as oaShimmerFrameLayout.
        return this.rootView;
    }
}
