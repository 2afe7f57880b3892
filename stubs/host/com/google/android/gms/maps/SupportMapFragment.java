/*
 * Stands in for Google Maps' SupportMapFragment, a renderer that needs Google Play services (its
 * getMapAsync never calls back here). A plain fragment showing a grey area; getMapAsync hands the
 * callback this fragment's recording GoogleMap on the main thread, as the renderer does once loaded.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
  private final GoogleMap map = new GoogleMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A grey view; Maps draws the map here.
    View view = new View(inflater.getContext());
    view.setBackgroundColor(Color.LTGRAY);
    return view;
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
  }
}
