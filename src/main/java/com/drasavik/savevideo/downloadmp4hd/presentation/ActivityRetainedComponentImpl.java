/*
 * Activity-retained Hilt component: it hands out activity component builders linked to itself and
 * the singleton component, and it exposes one lifecycle object per instance.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import di.LifecycleProvider;

public final class ActivityRetainedComponentImpl extends App_HiltComponents.ActivityRetainedC {
  public final SingletonComponentImpl singletonComponent;

  public final Provider lifecycleProvider;

  public final ActivityRetainedComponentImpl selfComponent;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.selfComponent = this;
    this.singletonComponent = singletonComponent;
    // DoubleCheck caches the first result of get(), so every lifecycle request on this component
    // returns the same object.
    this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonComponent, selfComponent);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The raw Provider returns Object, so the cast is needed; the first call creates the cached
    // value.
    return (ActivityRetainedLifecycle) lifecycleProvider.get();
  }
}
