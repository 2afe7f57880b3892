/*
 * Stands in for Google Maps' CameraUpdateFactory, which refuses to work until Google Play services
 * initialise it. Only the moves the app makes: to a point at a zoom, and to the centre of bounds
 * (the zoom that fits them depends on the rendered size, so it is kept).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate(current -> new CameraPosition(latLng, zoom, current.tilt, current.bearing));
  }

  /**
   * Padding ignored, zoom kept; Maps fits the bounds.
   */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate(current ->
        new CameraPosition(bounds.getCenter(), current.zoom, current.tilt, current.bearing));
  }
}
