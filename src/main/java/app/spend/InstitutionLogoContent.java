/*
 * Shows the logo of one transaction institution by handing institution.getLogo() to
 * SpendTransactionDetailsScreen.BankLogo.
 */
package app.spend;

import B0.j_2;

import com.renterio.spend.domain.models.spendTracker.SpendTransactionInstitution;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstitutionLogoContent implements Function2 {
    public final SpendTransactionInstitution institution;

    public InstitutionLogoContent(SpendTransactionInstitution institution) {
        this.institution = institution;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        j_2 composer = (j_2) o1;
        int changed = ((Number) o2).intValue();
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
            return Unit.INSTANCE;
        }
        // institution must not be null: getLogo() is called on it every time the skip test above
        // lets the call through.
        SpendTransactionDetailsScreen.BankLogo(institution.getLogo(), composer, 0);
        return Unit.INSTANCE;
    }
}
