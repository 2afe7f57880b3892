/*
 * Stands in for Firebase Dynamic Links, which needs Google's servers and always fails here. As the
 * served package does on a device for a link that opened the app, it hands over the link carried by
 * the intent's data; a plain launch has none. Like the lookup there, the answer comes a moment
 * later (LOOKUP_MILLIS on the main thread's clock), not at once.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks() {
    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
      return getDynamicLink(intent.getData());
    }

    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
      PendingDynamicLinkData data =
          link == null ? null : new PendingDynamicLinkData(link.toString(), 0, 0L, null) {};
      TaskCompletionSource<PendingDynamicLinkData> lookup = new TaskCompletionSource<>();
      new Handler(Looper.getMainLooper()).postDelayed(() -> lookup.setResult(data), LOOKUP_MILLIS);
      return lookup.getTask();
    }
  };

  private static final long LOOKUP_MILLIS = 300;

  public static synchronized FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  public abstract Task<PendingDynamicLinkData> getDynamicLink(Intent intent);

  public abstract Task<PendingDynamicLinkData> getDynamicLink(Uri link);
}
