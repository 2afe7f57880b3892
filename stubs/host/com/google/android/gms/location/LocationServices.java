/*
 * Stands in for Play services' LocationServices, whose fused location provider is a device (its
 * lastLocation never completes here): it hands out a client answering from the framework
 * LocationManager.
 */
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
  public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return new FusedLocationProviderClient(activity);
  }
}
