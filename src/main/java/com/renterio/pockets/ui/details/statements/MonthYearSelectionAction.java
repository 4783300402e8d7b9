/*
 * Holds a month, a year and a selection callback; on invoke it hands the month and the numeric
 * year to the callback and returns Unit.
 */
package com.renterio.pockets.ui.details.statements;

import java.time.Month;
import java.time.Year;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MonthYearSelectionAction implements Function0 {
    public final Month month;
    public final Function2<Month, Integer, Unit> onSelect;
    public final Year year;

    public MonthYearSelectionAction(Function2<? super Month, ? super Integer, Unit> function2, Month month, Year year) {
        this.onSelect = (Function2<Month, Integer, Unit>) function2;
        this.month = month;
        this.year = year;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Year.getValue gives the plain year number, so Year.of(2023) reaches the callback as
        // Integer 2023.
        this.onSelect.invoke(this.month, Integer.valueOf(this.year.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
