/*
 * Orders PhoneCountry items by a rank each one earns against the fixed query: 3 from the
 * translated name, 2 from the ISO code, 1 from the phone code, and 0 otherwise. Only the first
 * passing check counts.
 */
package app.onboarding.country;

import com.renterio.onboarding.ui.common.model.PhoneCountry;

import java.util.Comparator;

import comparison.CollatorUtils;
import kotlin.text.r_2;

/*
    Compares country on the basis of whether the name, country code, or the phone country code matches the user's query
*/

public final class CountrySearchComparator<T> implements Comparator<PhoneCountry> {

	public final String query;

	public CountrySearchComparator(final String query) {
		this.query = query;
	}

	@Override
	public final int compare(PhoneCountry a, PhoneCountry b) {
		int aHierarchy = 0;
		if (r_2.p(a.getTranslatedName(), query, true)) {
			aHierarchy = 3;
		} else if (r_2.p(a.getCountryIsoCode(), query, true)) {
			aHierarchy = 2;
		} else if (r_2.p(a.getPhoneNumberCode(), query, false) || r_2.p(a.getPhoneNumberCode(), "+" + query, false)) {
			aHierarchy = 1;
		}

		int bHierarchy = 0;
		if (r_2.p(b.getTranslatedName(), query, true)) {
			bHierarchy = 3;
		} else if (r_2.p(b.getCountryIsoCode(), query, true)) {
			bHierarchy = 2;
		} else if (r_2.p(b.getPhoneNumberCode(), query, false) || r_2.p(b.getPhoneNumberCode(), "+" + query, false)) {
			bHierarchy = 1;
		}

		// The ranks are passed with b first, which reverses the usual argument order.
		return CollatorUtils.compareValues(bHierarchy, aHierarchy);
	}
}
