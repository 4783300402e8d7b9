/*
 * ViewModel holding a message string, starting empty, and a loading flag.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class AuthorizationViewModel extends ViewModel {

    @NotNull
    public String message = new String();

    public boolean isLoading;
}
