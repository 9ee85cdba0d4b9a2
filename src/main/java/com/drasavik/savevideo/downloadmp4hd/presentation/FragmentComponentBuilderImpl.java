/*
 * Builds the fragment-level component: the caller supplies a fragment, then build() returns a
 * FragmentComponentImpl linked to the singleton, retained and activity components given at
 * construction.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  /**
   * Parent activity component; ActivityComponentImpl passes itself here, so each fragment
   * component links to one activity's component.
   */
  public final ActivityComponentImpl activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // Null is rejected here, so the check in build() fails only when fragment() was not called.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws if no fragment was set before build().
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(singletonComponent, retainedComponent, activityComponent);
  }
}
