/*
 * Links a UnicastProcessor to its subscriber: a request adds demand and starts the processor's
 * drain, cancel terminates the processor, and the queue methods work directly on the processor's
 * buffer once fusion is accepted.
 */
package io.reactivex.rxjava3.processors;

import io.reactivex.rxjava3.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;

/**
 * Subscription handed to the single subscriber of a {@link UnicastProcessor};
 * drains the processor on request and supports async fusion.
 */
public final class m extends BasicIntQueueSubscription {

	private static final long serialVersionUID = -4896760517184205454L;
	
	public final UnicastProcessor b;

	public m(UnicastProcessor processor) {
		super();
		this.b = processor;
	}

	@Override
	public final void cancel() {
		// A second cancel does nothing after the first.
		if (b.cancelled) {
			return;
		}
		
		b.cancelled = true;

		b.doTerminate();
		b.downstream.lazySet(null);

		// This thread clears state only when no drain is running; with fusion the queue is left to
		// the consumer.
		if (b.wip.getAndIncrement() == 0) {
			b.downstream.lazySet(null);
			if (!b.enableOperatorFusion) {
				b.queue.clear();
			}
		}
	}

	@Override
	public final void request(long n) {
		if (SubscriptionHelper.validate(n)) {
			UnicastProcessor p = b;
			BackpressureHelper.add(p.requested, n);
			p.drain();
		}
	}

	@Override
	public int requestFusion(int mode) {
		// Only asynchronous fusion is accepted; a request for synchronous fusion alone gets NONE.
		if ((mode & ASYNC) != 0) {
			b.enableOperatorFusion = true;
			return ASYNC;
		}
		return NONE;
	}

	@Override
	public void clear() {
		b.queue.clear();
	}

	@Override
	public boolean isEmpty() {
		return b.queue.isEmpty();
	}

	@Override
	public Object poll() {
		return b.queue.poll();
	}
}
