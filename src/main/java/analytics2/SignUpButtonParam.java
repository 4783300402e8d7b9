/*
 * A singleton event parameter that always supplies the pair button_name = sign_up: both getters
 * return fixed literals, and the private constructor keeps INSTANCE as the only object.
 */
package analytics2;

import com.renterio.analytics.events.EventParameter;

import org.jetbrains.annotations.NotNull;

public final class SignUpButtonParam implements EventParameter {
    @NotNull
    public static final SignUpButtonParam INSTANCE = new SignUpButtonParam();

    private SignUpButtonParam() {
    }

    @Override
    @NotNull
    public String getKey() { return "button_name"; }

    @Override
    @NotNull
    public String getValue() { return "sign_up"; }
}
