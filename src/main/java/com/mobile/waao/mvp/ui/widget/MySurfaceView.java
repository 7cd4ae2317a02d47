/*
 * Draws frames through two native calls: once the surface exists it sets up the renderer at the
 * view's size and starts a thread that renders to the surface whenever it is valid. Clearing
 * renderThread in surfaceDestroyed ends that loop, since the thread runs only while the field
 * still refers to it.
 */
package com.mobile.waao.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

  /**
   * Volatile so the render thread sees the null written from the surface callback.
   */
  private volatile Thread renderThread;

  public MySurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private native void initRender(int width, int height);
  private native void renderFrame(Surface surface);

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    initRender(getWidth(), getHeight());
    renderThread = new Thread(this);
    renderThread.start();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    renderThread = null;
  }

  @Override
  public void run() {
    while(renderThread == Thread.currentThread()) {
      if(getHolder().getSurface().isValid()) {
        renderFrame(getHolder().getSurface());
      }
    }
  }
}
