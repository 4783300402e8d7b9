package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.app.features.investments.view.model.FundInstrumentView;
import com.renterio.ui.view.graph.spark.PlumSparkLine;

import app.prirodex.PriroDexChartBinding;
import com.renterio.app.platform.lifecycle.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Copies a PriroDexView into the chart binding; a null argument leaves every view
 * untouched.
 */
public final class PriroDexBinder implements Function1 {
    public final FundInstrumentOverviewFragment this$0;

    public PriroDexBinder(FundInstrumentOverviewFragment fundInstrumentOverviewFragment) {
        this.this$0 = fundInstrumentOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (obj != null) {
            FundInstrumentView.PriroDexView priroDexView = (FundInstrumentView.PriroDexView) obj;
            KProperty<Object>[] kPropertyArr = FundInstrumentOverviewFragment.$$delegatedProperties;
            PriroDexChartBinding priroDexChartBinding = this.this$0.getBinding().priroDexChart;
            // The amount is narrowed to float for the slider, so large or finely fractional
            // amounts can lose precision.
            priroDexChartBinding.monthlyDepositSlider.setValue((float) priroDexView.getPriroDex().monthlyDeposit.getAmount());
            priroDexChartBinding.monthlyDeposit.setText(priroDexView.getMonthlyDepositText(ContextUtils.getContext(priroDexChartBinding)));
            priroDexChartBinding.inThirtyYears.setText(priroDexView.getInThirtyYearsText(ContextUtils.getContext(priroDexChartBinding)));
            PlumSparkLine plumSparkLine = priroDexChartBinding.timelineSparkLine;
            plumSparkLine.getAxisLeft().e(priroDexView.getPriroDex().chart.maxValue);
            // Fixed lower bound of the left axis; the range is measured from the current maximum
            V8.a_2 axisLeft = plumSparkLine.getAxisLeft();
            float minValue = priroDexView.getPriroDex().chart.minValue;
            axisLeft.v = true;
            axisLeft.y = minValue;
            // z is a snapshot of x at this point. For example, x = 1200 and minValue = 200 give
            // 1000, and abs keeps z non-negative if minValue exceeds x.
            axisLeft.z = Math.abs(axisLeft.x - minValue);
            // Primary and secondary entries are set together in one call, after the axis fields.
            plumSparkLine.setMultipleData(priroDexView.getPriroDex().chart.primaryEntries, priroDexView.getPriroDex().chart.secondaryEntries);
        }
        return Unit.INSTANCE;
    }
}
