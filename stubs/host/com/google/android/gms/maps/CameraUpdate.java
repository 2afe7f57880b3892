/*
 * Stands in for Google Maps' CameraUpdate, which wraps a Google Play services object: here it is the
 * move itself, applied to the stand-in map's camera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {
  private final UnaryOperator<CameraPosition> move;

  CameraUpdate(UnaryOperator<CameraPosition> move) {
    this.move = move;
  }

  CameraPosition apply(CameraPosition current) {
    return move.apply(current);
  }
}
