/*
 * Binds the final legal-step onboarding layout, giving typed access to its signature card, image,
 * scroll container, open-account button, three document menu rows, toolbar, document list and two
 * texts under a ConstraintLayout root. inflate builds the view tree from the layout resource and
 * passes the root to bind. bind resolves fourteen children by ID in a fixed order and only then
 * calls the private constructor. Any missing child stops bind with a NullPointerException naming
 * its ID, so the binding exists only when the whole set is present.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class SippLegalStuffBinding implements ViewBinding {
    /**
     * Written with its fully qualified name, but it is the same ConstraintLayout class that bind
     * casts the root to.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    
    /**
     * Found via ViewIds.cv_signature_container. It is checked first, so if it is missing the error
     * names that ID regardless of which other views exist.
     */
    @NonNull
    public final CardView signatureContainer;
    
    /**
     * Cast to ImageView; a view with ViewIds.image but another class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final ImageView image;
    
    /**
     * A plain androidx NestedScrollView, found by ViewIds.nsv_content.
     */
    @NonNull
    public final NestedScrollView scrollContent;
    
    @NonNull
    public final PlumMaterialButton openAccountButton;
    
    /**
     * The three menu rows come from ViewIds.pmr_key_features_doc, pmr_terms_and_conditions and
     * pmr_transfers_doc, and are checked in that order.
     */
    @NonNull
    public final PlumMenuRow keyFeaturesRow;
    
    @NonNull
    public final PlumMenuRow termsRow;
    
    @NonNull
    public final PlumMenuRow transfersRow;
    
    @NonNull
    public final PlumToolbar toolbar;
    
    /**
     * Found by ViewIds.rv_kii_documents; kiiDocumentText below comes from the separate
     * ViewIds.tv_kii_document.
     */
    @NonNull
    public final RecyclerView kiiDocumentsList;
    
    @NonNull
    public final TextView kiiDocumentText;
    
    /**
     * Holds the view with ViewIds.tv_tap_to_sign_prompt. The view with ViewIds.tv_sign_prompt
     * arrives as the constructor's signPromptText, which is not stored.
     */
    @NonNull
    public final TextView signPrompt;


    // disclaimerText, signPromptText and divider are required by bind() but not kept as fields
    private SippLegalStuffBinding(
        @NonNull ConstraintLayout root,
        @NonNull CardView signatureContainer,
        @NonNull TextView disclaimerText,
        @NonNull ImageView image,
        @NonNull NestedScrollView scrollContent,
        @NonNull PlumMaterialButton openAccountButton,
        @NonNull PlumMenuRow keyFeaturesRow,
        @NonNull PlumMenuRow termsRow,
        @NonNull PlumMenuRow transfersRow,
        @NonNull PlumToolbar toolbar,
        @NonNull RecyclerView kiiDocumentsList,
        @NonNull TextView kiiDocumentText,
        @NonNull TextView signPromptText,
        @NonNull TextView signPrompt,
        @NonNull View divider
    ) {
        // The parameter order follows the lookup order in bind, which places disclaimerText second
        // and signPromptText and divider near the end.
        this.root = root;
        this.signatureContainer = signatureContainer;
        this.image = image;
        this.scrollContent = scrollContent;
        this.openAccountButton = openAccountButton;
        this.keyFeaturesRow = keyFeaturesRow;
        this.termsRow = termsRow;
        this.transfersRow = transfersRow;
        this.toolbar = toolbar;
        this.kiiDocumentsList = kiiDocumentsList;
        this.kiiDocumentText = kiiDocumentText;
        this.signPrompt = signPrompt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SippLegalStuffBinding bind(@NonNull View view) {
        // Fourteen nested lookups run in a fixed order, each guarded by a null check. id is
        // reassigned before every lookup, so when one fails the throw below reports exactly that
        // ID. For example, with every view present except the divider, thirteen lookups succeed
        // and id is ViewIds.v_divider at the throw. A view with the right ID but the wrong class
        // throws ClassCastException at its cast instead.
        int id;
        id = ViewIds.cv_signature_container;
        CardView signatureContainer = (CardView)ViewBindings.findChildViewById(view, id);
        if (signatureContainer != null) {
            id = ViewIds.etv_disclaimer;
            // Read as a TextView from ViewIds.etv_disclaimer. It must exist, but it is only passed
            // to the constructor.
            TextView disclaimerText = (TextView)ViewBindings.findChildViewById(view, id);
            if (disclaimerText != null) {
                id = ViewIds.image;
                ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = ViewIds.nsv_content;
                    NestedScrollView scrollContent = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                    if (scrollContent != null) {
                        id = ViewIds.pmb_open_account;
                        PlumMaterialButton openAccountButton = (PlumMaterialButton)ViewBindings.findChildViewById(view, id);
                        if (openAccountButton != null) {
                            id = ViewIds.pmr_key_features_doc;
                            PlumMenuRow keyFeaturesRow = (PlumMenuRow)ViewBindings.findChildViewById(view, id);
                            if (keyFeaturesRow != null) {
                                id = ViewIds.pmr_terms_and_conditions;
                                PlumMenuRow termsRow = (PlumMenuRow)ViewBindings.findChildViewById(view, id);
                                if (termsRow != null) {
                                    id = ViewIds.pmr_transfers_doc;
                                    PlumMenuRow transfersRow = (PlumMenuRow)ViewBindings.findChildViewById(view, id);
                                    if (transfersRow != null) {
                                        id = ViewIds.ptb_toolbar;
                                        PlumToolbar toolbar = (PlumToolbar)ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            id = ViewIds.rv_kii_documents;
                                            RecyclerView kiiDocumentsList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                            if (kiiDocumentsList != null) {
                                                id = ViewIds.tv_kii_document;
                                                TextView kiiDocumentText = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (kiiDocumentText != null) {
                                                    id = ViewIds.tv_sign_prompt;
                                                    TextView signPromptText = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (signPromptText != null) {
                                                        id = ViewIds.tv_tap_to_sign_prompt;
                                                        TextView signPrompt = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (signPrompt != null) {
                                                            id = ViewIds.v_divider;
                                                            // No cast is needed because the divider is taken as
                                                            // a plain View.
                                                            View divider = ViewBindings.findChildViewById(view, id);
                                                            if (divider != null) {
                                                                // Reached only with all fourteen children non-null.
                                                                // The root cast needs the layout's top-level view to
                                                                // be a ConstraintLayout.
                                                                return new SippLegalStuffBinding(
                                                                    (ConstraintLayout)view,
                                                                    signatureContainer,
                                                                    disclaimerText,
                                                                    image,
                                                                    scrollContent,
                                                                    openAccountButton,
                                                                    keyFeaturesRow,
                                                                    termsRow,
                                                                    transfersRow,
                                                                    toolbar,
                                                                    kiiDocumentsList,
                                                                    kiiDocumentText,
                                                                    signPromptText,
                                                                    signPrompt,
                                                                    divider
                                                                );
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
        // getResourceName converts the failing integer ID into its resource name for the message,
        // and throws Resources.NotFoundException itself if the ID is unknown.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * parent may be null only when attachToParent is false, as addView is then called on it.
     */
    @NonNull
    public static SippLegalStuffBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root;
        // attachToRoot is false so the inflater returns the layout root that bind expects, while a
        // non-null parent still supplies layout params for it.
        root = inflater.inflate(LayoutIds.fragment_sipp_on_boarding_last_bits_of_legal_stuff, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

}
