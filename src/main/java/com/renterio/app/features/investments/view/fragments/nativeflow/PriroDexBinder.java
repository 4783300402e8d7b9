/*
 * Fills the PriroDex chart views of a fund overview fragment from a PriroDexView. It sets the
 * monthly-deposit control and its label, the thirty-year label, and the spark-line timeline with
 * its left-axis range and two data series. The binding is read from the fragment each time the
 * function runs, so that binding must be available at call time.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.app.features.investments.view.model.FundInstrumentView;
import com.renterio.ui.view.graph.spark.PlumSparkLine;

import app.prirodex.PriroDexChartBinding;
import com.renterio.app.platform.lifecycle.ContextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
            // Any non-null argument that is not a PriroDexView throws ClassCastException here.
            FundInstrumentView.PriroDexView priroDexView = (FundInstrumentView.PriroDexView) obj;
            PriroDexChartBinding priroDexChartBinding = this.this$0.getBinding().priroDexChart;
            // The deposit amount is converted to float because setValue takes a float.
            priroDexChartBinding.msMonthlyDeposit.setValue((float) priroDexView.getPriroDex().getMonthlyDeposit().getAmount());
            // Both labels are formatted with a context that ContextUtils.getContext takes from
            // this same binding.
            priroDexChartBinding.tvMonthlyDeposit.setText(priroDexView.getMonthlyDepositText(ContextUtils.getContext(priroDexChartBinding)));
            priroDexChartBinding.tvInThirtyYears.setText(priroDexView.getInThirtyYearsText(ContextUtils.getContext(priroDexChartBinding)));
            PlumSparkLine plumSparkLine = priroDexChartBinding.pslTimeline;
            // The left-axis range comes from the chart's own maximum and minimum axis values and
            // is set before the series are handed over.
            plumSparkLine.getAxisLeft().setAxisMaximum(priroDexView.getPriroDex().getChart().getMaxAxisValue());
            // Fixed lower bound of the left axis.
            plumSparkLine.getAxisLeft().setAxisMinimum(priroDexView.getPriroDex().getChart().getMinAxisValue());
            // setMultipleData takes the series by position: the minimum-performance series first,
            // then the maximum-performance series.
            plumSparkLine.setMultipleData(priroDexView.getPriroDex().getChart().getMinPerformanceData(), priroDexView.getPriroDex().getChart().getMaxPerformanceData());
        }
        return Unit.INSTANCE;
    }
}
