/*
 * Runnable whose body is chosen by the index fixed at construction. Index zero sends a
 * NetworkRequestTask's request over the network. Any index other than zero or one initializes the
 * queue's blocking cache, then queues an index-one dispatcher on the non-blocking executor. That
 * dispatcher reads the queue through this dispatcher's target and reports initialization complete.
 */
package com.android.volley;

// Shared Runnable for several tasks; the index picks which body runs.
public final class RunnableDispatcher implements Runnable {
  public final int index;

  public final Object target;

  public RunnableDispatcher(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.index) {
      case 0:
        NetworkRequestTask networkRequestTask = (NetworkRequestTask) this.target;
        networkRequestTask.queue.sendRequestOverNetwork(networkRequestTask.mRequest);
        return;
      case 1:
        ((AsyncRequestQueue) ((RunnableDispatcher) this.target).target).onCacheInitializationComplete();
        return;
      default:
        AsyncRequestQueue asyncRequestQueue = (AsyncRequestQueue) this.target;
        asyncRequestQueue.getCache().initialize();
        asyncRequestQueue.mNonBlockingExecutor.execute(new RunnableDispatcher(this, 1));
        return;
    }
  }
}
