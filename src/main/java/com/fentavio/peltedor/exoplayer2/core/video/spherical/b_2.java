/*
 * Turns drag gestures into yaw and pitch angles for the spherical renderer, rotating each drag by
 * the current device roll, and forwards single taps as clicks. The roll arrives through the a_3
 * callback; touches arrive through onTouch and the GestureDetector.
 */
package com.fentavio.peltedor.exoplayer2.core.video.spherical;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class b_2 extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener,
    com.fentavio.peltedor.exoplayer2.core.video.spherical.a_2.a_3 {

  public interface a_2 {

  }

  public final PointF a = new PointF();
  public final PointF b = new PointF();
  public final a_2 c;
  public final float d;
  public final GestureDetector e;
  /**
   * Volatile so a roll written from another thread by the orientation callback is seen by the
   * touch handler; it stays at pi until the first callback.
   */
  public volatile float f;


  public b_2(Context context, a_2 c, float d) {
    this.c = c;
    this.d = d;
    this.e = new GestureDetector(context, this);
    this.f = (float) Math.PI;
  }

  @Override
  public final void a(float roll, float[] rotationMatrix) {
    this.f = -roll;
  }

  @Override
  public final boolean onDown(MotionEvent event) {
    a.set(event.getX(), event.getY());
    // Returning true keeps the GestureDetector delivering scroll and tap callbacks for this
    // gesture.
    return true;
  }

  @Override
  public final boolean onScroll(
      MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // d converts pixels to the degrees passed to setRotateM: with d of 10, a 30 pixel move gives 3
    // degrees.
    float dx = (e2.getX() - a.x) / d;
    float dy = (e2.getY() - a.y) / d;
    a.set(e2.getX(), e2.getY());
    // Rotate the drag by the current roll.
    double rollRadians = f;
    float rollCos = (float) Math.cos(rollRadians);
    float rollSin = (float) Math.sin(rollRadians);
    b.x -= dx * rollCos - dy * rollSin;
    b.y += dx * rollSin + dy * rollCos;
    // Pitch is clamped to plus or minus 45 degrees; yaw in b.x is left unbounded.
    b.y = Math.max(-45, Math.min(45, b.y));
    SphericalGLSurfaceView.a_2 renderer = (SphericalGLSurfaceView.a_2) c;
    // g and both renderer matrices change under the renderer's lock, as one step for any code
    // synchronizing on it.
    synchronized (renderer) {
      renderer.g = b.y;
      Matrix.setRotateM(renderer.e, 0, -b.y, (float) Math.cos(renderer.h), (float) Math.sin(renderer.h), 0);
      Matrix.setRotateM(renderer.f, 0, -b.x, 0, 1, 0);
    }
    return true;
  }

  @Override
  public final boolean onSingleTapUp(MotionEvent event) {
    return ((SphericalGLSurfaceView.a_2) c).this$0.performClick();
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    return e.onTouchEvent(event);
  }
}
