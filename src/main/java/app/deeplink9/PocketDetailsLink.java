package app.deeplink9;

import app.navigation.api.DeepLinkRoutes;
import app.navigation.api.PocketsCacheBinding;

import androidx.navigation.NavOptions;

import com.renterio.pockets.ui.details.PocketViewMode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PocketDetailsLink implements PocketsCacheBinding, DeepLinkRoutes {
    public final CardOrderLinkDestination navigator = CardOrderLinkDestination.INSTANCE;

    @NotNull
    public final String uri;

    @Override
    @NotNull
    public final String getUri() {
        return this.uri;
    }

    @Override
    @NotNull
    public final NavOptions getNavDirection() {
        // Throws NullPointerException if the destination was null at construction; the direction
        // is static.
        Objects.requireNonNull(this.navigator);
        return CardOrderLinkDestination.navDirection;
    }

    /**
     * The mode value is the toString of PocketViewMode.MONEY_MARKET_FUND, so changing that text
     * changes the link.
     */
    public PocketDetailsLink() {
        this.uri = "moneyapp://moneyapp.example/_app/internal-links/pocket-details?mode="
                + PocketViewMode.MONEY_MARKET_FUND;
    }
}
