/*
 * Builds the activity-level component: the caller first supplies the current activity, then
 * build() returns an ActivityComponentImpl tied to the singleton and retained components given at
 * construction.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // Null is rejected here, so build() can fail only when activity() was never called.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws if activity() has not been called, naming Activity as the missing requirement.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponent, retainedComponent);
  }
}
