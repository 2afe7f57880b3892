/*
 * Stands in for Google Maps' UiSettings, which needs Google Play services: it records the settings
 * the app changes.
 */
package com.google.android.gms.maps;

public final class UiSettings {
  private boolean mapToolbarEnabled = true;
  private boolean myLocationButtonEnabled = true;
  private boolean scrollGesturesEnabled = true;
  private boolean zoomGesturesEnabled = true;

  UiSettings() {
  }

  public boolean isMapToolbarEnabled() {
    return mapToolbarEnabled;
  }

  public void setMapToolbarEnabled(boolean enabled) {
    mapToolbarEnabled = enabled;
  }

  public boolean isMyLocationButtonEnabled() {
    return myLocationButtonEnabled;
  }

  public void setMyLocationButtonEnabled(boolean enabled) {
    myLocationButtonEnabled = enabled;
  }

  public boolean isScrollGesturesEnabled() {
    return scrollGesturesEnabled;
  }

  /**
   * Here this only stores the flag; in the real UiSettings it stops users from panning the map.
   */
  public void setScrollGesturesEnabled(boolean enabled) {
    scrollGesturesEnabled = enabled;
  }

  public boolean isZoomGesturesEnabled() {
    return zoomGesturesEnabled;
  }

  public void setZoomGesturesEnabled(boolean enabled) {
    zoomGesturesEnabled = enabled;
  }
}
