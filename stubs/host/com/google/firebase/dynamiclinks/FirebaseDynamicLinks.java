/*
 * Stands in for Firebase Dynamic Links, which needs Google's servers and always fails here. As the
 * served package does on a device for a link that opened the app, it hands over the link carried by
 * the intent's data; a plain launch has none.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks() {
    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
      return getDynamicLink(intent.getData());
    }

    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
      if (link == null) {
        return Tasks.forResult(null);
      }
      return Tasks.forResult(new PendingDynamicLinkData(link.toString(), 0, 0L, null) {});
    }
  };

  public static synchronized FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  public abstract Task<PendingDynamicLinkData> getDynamicLink(Intent intent);

  public abstract Task<PendingDynamicLinkData> getDynamicLink(Uri link);
}
