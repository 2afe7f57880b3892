/*
 * Stands in for Google Maps' Circle, which wraps a Google Play services object: it keeps the options
 * it was drawn with and leaves the stand-in map's list when removed.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
  private final List<Circle> onMap;
  private final LatLng center;
  private double radius;

  public Circle(CircleOptions options, List<Circle> onMap) {
    this.onMap = onMap;
    this.center = options.getCenter();
    this.radius = options.getRadius();
  }

  public void remove() {
    onMap.remove(this);
  }

  public LatLng getCenter() {
    return center;
  }

  public double getRadius() {
    return radius;
  }

  public void setRadius(double radius) {
    this.radius = radius;
  }
}
