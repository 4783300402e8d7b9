package app.updateaddress;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.renterio.ui.button.PlumMaterialButton;

/**
 * The postcode's field and its layout on the address screen: the postcode's watchers clear the layout's
 * error (ClearPostalErrorWatcher) and the clear icon empties the field (ClickHandler kind 2); the button
 * that searches the postcode is enabled while a postcode is typed (RetrieveAddressFragment.updateSubmitButton).
 */
public final class AddressPostalErrorHolder {
    @NonNull
    public final TextInputLayout postalLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final PlumMaterialButton findButton;

    public AddressPostalErrorHolder(@NonNull TextInputLayout postalLayout, @NonNull EditText editText,
            @NonNull PlumMaterialButton findButton) {
        this.postalLayout = postalLayout;
        this.editText = editText;
        this.findButton = findButton;
    }
}
