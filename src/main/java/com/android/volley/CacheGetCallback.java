/*
 * Ends an async cache lookup by passing the found entry and the task's request to the queue's
 * handleEntry.
 */
package com.android.volley;

public final class CacheGetCallback implements AsyncCache.OnGetCompleteCallback {
  public final CacheDispatchTask task;

  public CacheGetCallback(CacheDispatchTask cacheDispatchTask) {
    this.task = cacheDispatchTask;
  }

  @Override
  public final void onGetComplete(Cache.Entry entry) {
    this.task.queue.handleEntry(entry, this.task.mRequest);
  }
}
