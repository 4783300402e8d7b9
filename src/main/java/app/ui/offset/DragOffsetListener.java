/*
 * Adjusts the x of a point held in mutable state when resize or setScale is called, leaving y
 * unchanged; both methods do nothing while the state holds null.
 */
package app.ui.offset;

import B0.MutableState;

import geometry2.PackedPoint;

import points.PointMath;

import ui.model.Resizable;

public final class DragOffsetListener implements Resizable {
    public final MutableState<PackedPoint> state;

    public DragOffsetListener(MutableState<PackedPoint> state) {
        this.state = state;
    }

    @Override
    public final void resize(float f, float f2) {
        MutableState<PackedPoint> mutableState = this.state;
        PackedPoint value = mutableState.getValue();
        if (value != null) {
            long j = value.packed;
            // The new x is x + f - f2; e.g. x = 10 with resize(5, 2) stores 13.
            mutableState.setValue(PackedPoint.of(PointMath.pack(PackedPoint.unpackX(j) + f - f2, PackedPoint.unpackY(j))));
        }
    }

    @Override
    public final void setScale(float f) {
        MutableState<PackedPoint> mutableState = this.state;
        PackedPoint value = mutableState.getValue();
        if (value != null) {
            long j = value.packed;
            // Subtracts f from x; e.g. x = 10 with setScale(3) stores 7.
            mutableState.setValue(PackedPoint.of(PointMath.pack(PackedPoint.unpackX(j) - f, PackedPoint.unpackY(j))));
        }
    }
}
