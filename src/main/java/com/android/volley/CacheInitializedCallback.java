/*
 * Turns the async cache's completion of initialization into the queue's
 * onCacheInitializationComplete call, reaching the queue through the stored runnable.
 */
package com.android.volley;

public final class CacheInitializedCallback implements AsyncCache.OnWriteCompleteCallback {
  public final CacheInitRunnable runnable;

  public CacheInitializedCallback(CacheInitRunnable cacheInitRunnable) {
    this.runnable = cacheInitRunnable;
  }

  @Override
  public final void onWriteComplete() {
    this.runnable.queue.onCacheInitializationComplete();
  }
}
