/*
 * Starts async cache initialization, which later reports back to the queue through
 * CacheInitializedCallback; it needs a non-null async cache.
 */
package com.android.volley;

public final class CacheInitRunnable implements Runnable {
  public final AsyncRequestQueue queue;

  public CacheInitRunnable(AsyncRequestQueue asyncRequestQueue) {
    this.queue = asyncRequestQueue;
  }

  @Override
  public final void run() {
    this.queue.mAsyncCache.initialize(new CacheInitializedCallback(this));
  }
}
