/*
 * First cache step for a request. A canceled request is finished and dropped. Otherwise its cache
 * entry goes to the queue's handleEntry, through CacheGetCallback when there is an async cache or
 * straight from the blocking cache.
 */
package com.android.volley;

public final class CacheDispatchTask extends RequestTask {
  public final AsyncRequestQueue queue;

  public CacheDispatchTask(AsyncRequestQueue asyncRequestQueue, Request request) {
    super(request);
    this.queue = asyncRequestQueue;
  }

  @Override
  public final void run() {
    if (this.mRequest.isCanceled()) {
      this.mRequest.finish("cache-discard-canceled");
      return;
    }
    this.mRequest.addMarker("cache-queue-take");
    if (this.queue.mAsyncCache != null) {
      this.queue.mAsyncCache.get(this.mRequest.getCacheKey(), new CacheGetCallback(this));
    } else {
      this.queue.handleEntry(this.queue.getCache().get(this.mRequest.getCacheKey()), this.mRequest);
    }
  }
}
