/*
 * Turns rotation-vector sensor events into a rotation matrix and a roll angle for listeners. Each
 * event builds a matrix in a, remaps it for the display rotation, reads the roll from a further
 * remap, turns a 90 degrees about X and multiplies it by the offset in c. The result and the roll
 * then go to each a_3 listener in array order.
 */
package com.fentavio.peltedor.exoplayer2.core.video.spherical;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

import matrixutil.MatrixOffsets;

public final class a_2 implements SensorEventListener {

  public boolean g;
  public final float[] a = new float[16];
  public final float[] b = new float[16];
  // Computed once from the first reading and applied to every later one.
  public final float[] c = new float[16];
  public final float[] d = new float[3];
  public final Display e;
  public final a_3[] f;

  public a_2(Display e, a_3... f) {
    this.e = e;
    this.f = f;
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    SensorManager.getRotationMatrixFromVector(a, event.values);
    int rotation = e.getRotation();
    if (rotation != Surface.ROTATION_0) {
      int axisX;
      int axisY;
      switch (rotation) {
        case Surface.ROTATION_90:
          axisX = SensorManager.AXIS_Y;
          axisY = SensorManager.AXIS_MINUS_X;
          break;
        case Surface.ROTATION_180:
          axisX = SensorManager.AXIS_MINUS_X;
          axisY = SensorManager.AXIS_MINUS_Y;
          break;
        case Surface.ROTATION_270:
          axisX = SensorManager.AXIS_MINUS_Y;
          axisY = SensorManager.AXIS_X;
          break;
        default:
          throw new IllegalStateException();
      }
      // remapCoordinateSystem needs separate input and output arrays, so a is copied into b first
      // and remapped back into a.
      System.arraycopy(a, 0, b, 0, b.length);
      SensorManager.remapCoordinateSystem(b, axisX, axisY, a);
    }

    SensorManager.remapCoordinateSystem(a, SensorManager.AXIS_X, SensorManager.AXIS_MINUS_Z, b);

    SensorManager.getOrientation(b, d);
    // getOrientation fills d with azimuth, pitch and roll in radians; only roll, index 2, is
    // passed on.
    float roll = d[2];

    Matrix.rotateM(a, 0, 90, 1, 0, 0);

    if (!g) {
      MatrixOffsets.computeOffset(c, a);
      g = true;
    }

    // multiplyMM must not write over an input, so a is copied to b and the product of b and c
    // lands in a.
    System.arraycopy(a, 0, b, 0, b.length);
    Matrix.multiplyMM(a, 0, b, 0, c, 0);

    // Every listener receives the same array a, which the next event overwrites, so a listener
    // needing the values later must copy them.
    for (a_3 listener : f) {
      listener.a(roll, a);
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  public interface a_3 {

    /**
     * Called when the device orientation changes.
     *
     * @param roll The device roll, in radians.
     * @param rotationMatrix The rotation matrix corresponding to the change.
     */
    void a(float roll, float[] rotationMatrix);
  }
}
