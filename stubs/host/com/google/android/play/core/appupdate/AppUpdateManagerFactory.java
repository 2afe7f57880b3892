/*
 * Stands in for Play Core's AppUpdateManagerFactory on this host, which has no Play Store (the real
 * update check fails here). An app-store stand-in: create() hands out Play Core's own
 * FakeAppUpdateManager, which answers "no update"; only a test's own call on fake(context) makes an
 * update available.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

public class AppUpdateManagerFactory {
  private static FakeAppUpdateManager fakeAppUpdateManager;

  public static AppUpdateManager create(Context context) {
    // Always the one fake, not a Play Store-backed manager.
    return fake(context);
  }

  public static synchronized FakeAppUpdateManager fake(Context context) {
    if (fakeAppUpdateManager == null) {
      fakeAppUpdateManager = new FakeAppUpdateManager(context.getApplicationContext());
    }
    return fakeAppUpdateManager;
  }

  public static synchronized void reset() {
    fakeAppUpdateManager = null;
  }
}
