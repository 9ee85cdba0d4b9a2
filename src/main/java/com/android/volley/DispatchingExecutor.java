/*
 * Executor whose handoff depends on the index fixed at construction. Index zero posts the runnable
 * to an Android Handler. Index one runs it on the wrapped executor under Guava's thread renaming
 * with the stored Supplier. Any other index runs it on the wrapped executor and, if that executor
 * rejects it, sets the RejectedExecutionException on the stored AbstractFuture instead of
 * throwing. The two-argument constructor always yields index zero.
 */
package com.android.volley;

import android.os.Handler;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

// Shared Executor for several uses; the index picks how a runnable is handed on.
public final class DispatchingExecutor implements Executor {
  public final int index;

  public final Object argument;
  public final Object target;

  public DispatchingExecutor(ExecutorDelivery executorDelivery, Handler handler) {
    this.index = 0;
    this.argument = executorDelivery;
    this.target = handler;
  }

  public DispatchingExecutor(Executor executor, Object argument, int index) {
    this.index = index;
    this.target = executor;
    this.argument = argument;
  }

  @Override
  public final void execute(Runnable runnable) {
    switch (this.index) {
      case 0:
        ((Handler) this.target).post(runnable);
        return;
      case 1:
        ((Executor) this.target).execute(Callables.threadRenaming(runnable, (Supplier) this.argument));
        return;
      default:
        try {
          ((Executor) this.target).execute(runnable);
        } catch (RejectedExecutionException e) {
          ((AbstractFuture) this.argument).setException(e);
        }
        return;
    }
  }
}
