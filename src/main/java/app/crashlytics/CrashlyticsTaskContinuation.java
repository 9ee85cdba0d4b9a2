/*
 * Adapts a Callable into a Tasks Continuation. When the preceding task finishes, then hands the
 * callable and that task to one of four CrashlyticsWorker static methods. The integer kind, fixed
 * at construction, chooses the method.
 */
package app.crashlytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsTaskContinuation implements Continuation {
    /**
     * Values 0, 1 and 2 pick b, d and e. Any other value, including a negative one, falls through
     * to g.
     */
    public final int kind;
    public final Callable callable;

    public CrashlyticsTaskContinuation(Callable callable, int i) {
        this.kind = i;
        this.callable = callable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int i = this.kind;
        Callable callable = this.callable;
        // kind selects which worker continuation runs
        switch (i) {
            case 0:
                return CrashlyticsWorker.b(callable, task);
            case 1:
                return CrashlyticsWorker.d(callable, task);
            case 2:
                return CrashlyticsWorker.e(callable, task);
            default:
                return CrashlyticsWorker.g(callable, task);
        }
    }
}
