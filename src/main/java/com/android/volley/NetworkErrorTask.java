/*
 * Delivers a network failure: the request converts the error with parseNetworkError, the queue's
 * delivery posts the result, and the listener is then told no usable response will come.
 */
package com.android.volley;

public final class NetworkErrorTask extends RequestTask {
  public final VolleyError error;

  public final AsyncRequestQueue queue;

  public NetworkErrorTask(AsyncRequestQueue asyncRequestQueue, Request request, VolleyError volleyError) {
    super(request);
    this.queue = asyncRequestQueue;
    this.error = volleyError;
  }

  @Override
  public final void run() {
    this.queue.getResponseDelivery().postError(this.mRequest, this.mRequest.parseNetworkError(this.error));
    this.mRequest.notifyListenerResponseNotUsable();
  }
}
