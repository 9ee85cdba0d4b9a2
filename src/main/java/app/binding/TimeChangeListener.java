/*
 * Forwards TimePicker changes to an optional delegate, then notifies the hour and then the minute
 * inverse-binding listener, skipping whichever is null.
 */
package app.binding;

import android.widget.TimePicker;

import androidx.databinding.InverseBindingListener;

public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    public final TimePicker.OnTimeChangedListener delegate;

    public final InverseBindingListener hourListener;

    public final InverseBindingListener minuteListener;

    /**
     * Any of the three may be null, e.g. a binding that tracks only the hour passes null for
     * minuteListener.
     */
    public TimeChangeListener(TimePicker.OnTimeChangedListener delegate, InverseBindingListener hourListener, InverseBindingListener minuteListener) {
        this.delegate = delegate;
        this.hourListener = hourListener;
        this.minuteListener = minuteListener;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        TimePicker.OnTimeChangedListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onTimeChanged(timePicker, hourOfDay, minute);
        }
        // Both listeners fire on every change, even when only the minute moved, so each bound
        // value rereads its own field from the picker.
        InverseBindingListener listener = this.hourListener;
        if (listener != null) {
            listener.onChange();
        }
        listener = this.minuteListener;
        if (listener != null) {
            listener.onChange();
        }
    }
}
