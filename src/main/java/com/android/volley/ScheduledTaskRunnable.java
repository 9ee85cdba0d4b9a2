/*
 * Runnable with three bodies picked by the type each constructor sets. Type zero adds a timed
 * marker to a Request's event log and finishes the log with the request's toString. Type one shuts
 * an ExecutorService down and waits up to the given time for it to end. Type two runs a runnable
 * on an RxJava worker at an absolute time. timeMs and both Object fields mean something different
 * per constructor, so each case casts them back to what its constructor stored.
 */
package com.android.volley;

import io.reactivex.rxjava3.internal.schedulers.z_2;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

// Shared Runnable for several tasks; the type picks which body runs.
public final class ScheduledTaskRunnable implements Runnable {
  public final int type;

  public final long timeMs;

  public final Object payload;
  public final Object source;

  public ScheduledTaskRunnable(Request request, String tag, long timeMs) {
    this.type = 0;
    this.source = request;
    this.payload = tag;
    this.timeMs = timeMs;
  }

  public ScheduledTaskRunnable(ExecutorService executorService, long timeMs, TimeUnit timeUnit) {
    this.type = 1;
    this.payload = executorService;
    this.timeMs = timeMs;
    this.source = timeUnit;
  }

  public ScheduledTaskRunnable(Runnable runnable, z_2 worker, long timeMs) {
    this.type = 2;
    this.payload = runnable;
    this.source = worker;
    this.timeMs = timeMs;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        ((Request) this.source).mEventLog.add(this.timeMs, (String) this.payload);
        ((Request) this.source).mEventLog.finish(((Request) this.source).toString());
        return;
      case 1:
        try {
          ((ExecutorService) this.payload).shutdown();
          ((ExecutorService) this.payload).awaitTermination(this.timeMs, (TimeUnit) this.source);
          return;
        } catch (InterruptedException e) {
          return;
        }
      default:
        if (!((z_2) this.source).f) {
          long now = ((z_2) this.source).now(TimeUnit.MILLISECONDS);
          // timeMs is an absolute time on the worker's millisecond clock: runAt 5000 with now 4200
          // sleeps 800 ms, while runAt 4000 runs at once.
          long runAt = this.timeMs;
          // Wait until the scheduled time before running.
          if (runAt > now) {
            try {
              Thread.sleep(runAt - now);
            } catch (InterruptedException e) {
              // Restores the interrupt flag and reports the interruption to RxJavaPlugins instead
              // of running the task.
              Thread.currentThread().interrupt();
              RxJavaPlugins.onError(e);
              return;
            }
          }
          if (!((z_2) this.source).f) {
            ((Runnable) this.payload).run();
            return;
          }
          return;
        }
        return;
    }
  }
}
