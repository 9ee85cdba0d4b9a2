/*
 * Sends a request to the queue's network and stamps the start time so NetworkRequestCallback can
 * measure network time. A canceled request is instead finished, and its listener is told no usable
 * response will come.
 */
package com.android.volley;

import android.os.SystemClock;

public final class NetworkDispatchTask extends RequestTask {
  public final AsyncRequestQueue queue;

  public NetworkDispatchTask(AsyncRequestQueue asyncRequestQueue, Request request) {
    super(request);
    this.queue = asyncRequestQueue;
  }

  @Override
  public final void run() {
    if (this.mRequest.isCanceled()) {
      this.mRequest.finish("network-discard-cancelled");
      this.mRequest.notifyListenerResponseNotUsable();
      return;
    }
    long elapsedRealtime = SystemClock.elapsedRealtime();
    this.mRequest.addMarker("network-queue-take");
    this.queue.mNetwork.performRequest(this.mRequest, new NetworkRequestCallback(this, elapsedRealtime));
  }
}
