package com.drasavik.savevideo.downloadmp4hd.presentation.notification;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory through which HiltWorkerFactory builds DailyNotificationWorker from the context
 * and worker parameters WorkManager passes in.
 */
@OriginatingElement(
    topLevelClass = DailyNotificationWorker.class
)
@AssistedFactory
public interface DailyNotificationWorker_AssistedFactory extends WorkerAssistedFactory<DailyNotificationWorker> {
}
