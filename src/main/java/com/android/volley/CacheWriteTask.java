/*
 * Stores a parsed response's cache entry under the request's cache key, then finishes the request
 * with true. With an async cache, the finish waits for CacheWriteFinishCallback. With the blocking
 * cache, the request is finished right after the write.
 */
package com.android.volley;

public final class CacheWriteTask extends RequestTask {
  public final AsyncRequestQueue queue;

  public final Response response;

  public CacheWriteTask(AsyncRequestQueue asyncRequestQueue, Request request, Response response) {
    super(request);
    this.queue = asyncRequestQueue;
    this.response = response;
  }

  @Override
  public final void run() {
    if (this.queue.mAsyncCache != null) {
      this.queue.mAsyncCache.put(this.mRequest.getCacheKey(), this.response.cacheEntry, new CacheWriteFinishCallback(this));
      return;
    }
    this.queue.getCache().put(this.mRequest.getCacheKey(), this.response.cacheEntry);
    this.queue.finishRequest(this.mRequest, this.response, true);
  }
}
