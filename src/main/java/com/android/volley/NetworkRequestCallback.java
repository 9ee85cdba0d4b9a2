/*
 * Receives the outcome of the network call that NetworkDispatchTask started and moves the request
 * on through the queue's blocking executor. Failures are stamped with elapsed network time and go
 * to NetworkErrorTask; successes go to NetworkParseTask.
 */
package com.android.volley;

import android.os.SystemClock;

public final class NetworkRequestCallback implements AsyncNetwork.OnRequestComplete {
  public final long startTimeMs;

  public final NetworkDispatchTask task;

  public NetworkRequestCallback(NetworkDispatchTask networkDispatchTask, long startTimeMs) {
    this.task = networkDispatchTask;
    this.startTimeMs = startTimeMs;
  }

  @Override
  public final void onError(VolleyError volleyError) {
    // Both stamps use the same monotonic clock, so a start of 1000 and a now of 1250 gives 250 ms.
    volleyError.setNetworkTimeMs(SystemClock.elapsedRealtime() - this.startTimeMs);
    this.task.queue.mBlockingExecutor.execute(new NetworkErrorTask(this.task.queue, this.task.mRequest, volleyError));
  }

  @Override
  public final void onSuccess(NetworkResponse networkResponse) {
    this.task.mRequest.addMarker("network-http-complete");
    // A 304 for a request that already delivered a response needs no further work.
    if (networkResponse.notModified && this.task.mRequest.hasHadResponseDelivered()) {
      this.task.mRequest.finish("not-modified");
      this.task.mRequest.notifyListenerResponseNotUsable();
      return;
    }
    this.task.queue.mBlockingExecutor.execute(new NetworkParseTask(this.task.queue, this.task.mRequest, networkResponse));
  }
}
