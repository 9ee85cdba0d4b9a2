// Stand-in for Google Play services' Task: the result of an asynchronous call. The stand-ins
// only hand out finished tasks (see Tasks); a listener is called on the main thread.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
