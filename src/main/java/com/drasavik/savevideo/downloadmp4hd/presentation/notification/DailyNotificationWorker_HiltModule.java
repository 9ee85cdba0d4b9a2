/*
 * Registers DailyNotificationWorker's assisted factory in the singleton-scoped multibound map that
 * goes from worker class name to WorkerAssistedFactory.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.notification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts the worker's assisted factory into the map HiltWorkerFactory reads, keyed by the worker's
 * class name.
 */
@OriginatingElement(
    topLevelClass = DailyNotificationWorker.class
)
@Module
@InstallIn(SingletonComponent.class)
public interface DailyNotificationWorker_HiltModule {
  /**
   * The string key must match the worker's fully qualified class name exactly; renaming or moving
   * the class without updating it leaves the worker with no factory in the map.
   */
  @Binds
  @IntoMap
  @StringKey("com.drasavik.savevideo.downloadmp4hd.presentation.notification.DailyNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DailyNotificationWorker_AssistedFactory factory);
}
