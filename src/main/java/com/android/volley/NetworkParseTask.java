/*
 * Parses a raw network response through the request, then either finishes the request at once or
 * passes it to CacheWriteTask to be stored first.
 */
package com.android.volley;

public final class NetworkParseTask extends RequestTask {
  public final AsyncRequestQueue queue;

  public final NetworkResponse networkResponse;

  public NetworkParseTask(AsyncRequestQueue asyncRequestQueue, Request request, NetworkResponse networkResponse) {
    super(request);
    this.queue = asyncRequestQueue;
    this.networkResponse = networkResponse;
  }

  @Override
  public final void run() {
    Response parseNetworkResponse = this.mRequest.parseNetworkResponse(this.networkResponse);
    this.mRequest.addMarker("network-parse-complete");
    // Finishes with false when caching is off or parsing gave no cache entry. Otherwise the write
    // goes to the non-blocking executor when there is an async cache, and to the blocking executor
    // when there is not.
    if (!this.mRequest.shouldCache() || parseNetworkResponse.cacheEntry == null) {
      this.queue.finishRequest(this.mRequest, parseNetworkResponse, false);
    } else if (this.queue.mAsyncCache != null) {
      this.queue.mNonBlockingExecutor.execute(new CacheWriteTask(this.queue, this.mRequest, parseNetworkResponse));
    } else {
      this.queue.mBlockingExecutor.execute(new CacheWriteTask(this.queue, this.mRequest, parseNetworkResponse));
    }
  }
}
