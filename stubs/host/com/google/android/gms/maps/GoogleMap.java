/*
 * Stands in for Google Maps' GoogleMap, which needs Google Play services. It records what the app
 * sets: the camera (moves applied at once, then the idle listener called as after a real move, zoom
 * kept within the preferences), the my-location layer, the ui settings and the circles on the map.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  private final UiSettings uiSettings = new UiSettings();
  private final List<Circle> circles = new ArrayList<>();
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
  private float minZoom = 2f;
  private float maxZoom = 21f;
  private boolean myLocationEnabled;
  private OnCameraIdleListener onCameraIdleListener;

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  GoogleMap() {
  }

  public final UiSettings getUiSettings() {
    return uiSettings;
  }

  public final CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public final void moveCamera(CameraUpdate update) {
    CameraPosition moved = update.apply(cameraPosition);
    float zoom = Math.max(minZoom, Math.min(maxZoom, moved.zoom));
    cameraPosition = new CameraPosition(moved.target, zoom, moved.tilt, moved.bearing);
    if (onCameraIdleListener != null) {
      OnCameraIdleListener listener = onCameraIdleListener;
      new Handler(Looper.getMainLooper()).post(listener::onCameraIdle);
    }
  }

  public final void animateCamera(CameraUpdate update) {
    // Moves at once; Maps animates over time.
    moveCamera(update);
  }

  public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
    onCameraIdleListener = listener;
  }

  public final void setMinZoomPreference(float zoom) {
    minZoom = zoom;
  }

  public final void setMaxZoomPreference(float zoom) {
    maxZoom = zoom;
  }

  public final boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public final void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public final Circle addCircle(CircleOptions options) {
    Circle circle = new Circle(options, circles);
    circles.add(circle);
    return circle;
  }

  /** The circles on the map now (a readout of what the app drew). */
  public final List<Circle> getCircles() {
    return circles;
  }
}
