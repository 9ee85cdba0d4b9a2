/*
 * Dagger factory for ChangePasswordFragmentVM. That view model takes no dependencies, so get() and
 * newInstance() each build a fresh instance with the no-argument constructor.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangePasswordFragmentVM_Factory implements Factory<ChangePasswordFragmentVM> {
  @Override
  public ChangePasswordFragmentVM get() {
    return newInstance();
  }

  // Returns the shared instance from ChangePasswordFragmentVMFactoryHolder instead of allocating a
  // new factory. The factory has no fields, so one instance serves every caller.
  public static ChangePasswordFragmentVM_Factory create() {
    return ChangePasswordFragmentVMFactoryHolder.factory;
  }

  public static ChangePasswordFragmentVM newInstance() {
    return new ChangePasswordFragmentVM();
  }
}
