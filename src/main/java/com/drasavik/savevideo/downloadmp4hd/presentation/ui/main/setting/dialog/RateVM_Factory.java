/*
 * Supplies RateVM objects to Dagger. Both get and newInstance build a fresh RateVM with no
 * arguments, while create returns the one shared factory held in RateVMFactoryHolder.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateVM_Factory implements Factory<RateVM> {
  @Override
  public RateVM get() {
    return newInstance();
  }

  public static RateVM_Factory create() {
    return RateVMFactoryHolder.factory;
  }

  public static RateVM newInstance() {
    return new RateVM();
  }
}
