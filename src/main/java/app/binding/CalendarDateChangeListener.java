/*
 * Adapts CalendarView date changes for two-way data binding: it forwards each selection to an
 * optional user listener, then tells the binding the view's value changed so the bound property is
 * read back.
 */
package app.binding;

import android.widget.CalendarView;

import androidx.databinding.InverseBindingListener;

public final class CalendarDateChangeListener implements CalendarView.OnDateChangeListener {
    public final CalendarView.OnDateChangeListener delegate;

    public final InverseBindingListener inverseListener;

    public CalendarDateChangeListener(CalendarView.OnDateChangeListener listener, InverseBindingListener inverseBindingListener) {
        this.delegate = listener;
        this.inverseListener = inverseBindingListener;
    }

    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        CalendarView.OnDateChangeListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onSelectedDayChange(view, year, month, dayOfMonth);
        }
        // Called with no null check, so inverseListener must be non-null; it runs after the
        // delegate.
        this.inverseListener.onChange();
    }
}
