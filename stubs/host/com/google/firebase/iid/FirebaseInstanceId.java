/*
 * Stands in for Firebase Instance ID, which fails here and would call Google's servers. It hands
 * out an id and a push token made on this machine, the same for the life of the process.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  /**
   * New each process; Firebase keeps it across launches.
   */
  private final String id = UUID.randomUUID().toString();

  private final String token = "device-token-" + UUID.randomUUID();

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public Task<InstanceIdResult> getInstanceId() {
    return Tasks.forResult(new InstanceIdResult() {
      @Override
      public String getId() {
        return id;
      }

      @Override
      public String getToken() {
        return token;
      }
    });
  }
}
