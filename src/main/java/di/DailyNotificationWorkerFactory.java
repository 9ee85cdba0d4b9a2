/*
 * Assisted factory that builds a DailyNotificationWorker: create passes the context and
 * WorkerParameters straight to the worker constructor and adds no other dependencies, so a new
 * worker comes back on every call.
 */
package di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.drasavik.savevideo.downloadmp4hd.presentation.notification.DailyNotificationWorker;
import com.drasavik.savevideo.downloadmp4hd.presentation.notification.DailyNotificationWorker_AssistedFactory;

public final class DailyNotificationWorkerFactory implements DailyNotificationWorker_AssistedFactory {
    @Override // com.drasavik.savevideo.downloadmp4hd.presentation.notification.DailyNotificationWorker_AssistedFactory
    public final DailyNotificationWorker create(Context context, WorkerParameters workerParameters) {
        return new DailyNotificationWorker(context, workerParameters);
    }
}
