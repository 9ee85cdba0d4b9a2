/*
 * Runs once the async cache has stored the entry, then finishes the request with true, where
 * uncached responses are finished with false.
 */
package com.android.volley;

public final class CacheWriteFinishCallback implements AsyncCache.OnWriteCompleteCallback {
  public final CacheWriteTask task;

  public CacheWriteFinishCallback(CacheWriteTask cacheWriteTask) {
    this.task = cacheWriteTask;
  }

  @Override
  public final void onWriteComplete() {
    this.task.queue.finishRequest(this.task.mRequest, this.task.response, true);
  }
}
