/*
 * Orders SplashContent items by getOrder() via compareValues, which ranks null below any value;
 * other element types throw ClassCastException.
 */
package app.splash;

import com.renterio.getstarted.domain.model.SplashContent;

import java.util.Comparator;

public final class SplashOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SplashContent) first).getOrder(), ((SplashContent) second).getOrder());
    }
}
