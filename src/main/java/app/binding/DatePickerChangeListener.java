/*
 * Forwards DatePicker changes to an optional delegate, then notifies separate year, month and day
 * inverse-binding listeners. All four fields are public and set after construction, and any of
 * them may be null.
 */
package app.binding;

import android.widget.DatePicker;

import androidx.databinding.InverseBindingListener;

public final class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    public InverseBindingListener dayListener;
    public DatePicker.OnDateChangedListener delegate;
    public InverseBindingListener monthListener;
    public InverseBindingListener yearListener;

    /**
     * Order is delegate, year, month, day; a null listener is skipped, so a binding that tracks
     * only the year can leave the month and day listeners unset.
     */
    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        DatePicker.OnDateChangedListener listener = this.delegate;
        if (listener != null) {
            listener.onDateChanged(datePicker, year, monthOfYear, dayOfMonth);
        }
        InverseBindingListener yearListener = this.yearListener;
        if (yearListener != null) {
            yearListener.onChange();
        }
        InverseBindingListener monthListener = this.monthListener;
        if (monthListener != null) {
            monthListener.onChange();
        }
        InverseBindingListener dayListener = this.dayListener;
        if (dayListener != null) {
            dayListener.onChange();
        }
    }
}
