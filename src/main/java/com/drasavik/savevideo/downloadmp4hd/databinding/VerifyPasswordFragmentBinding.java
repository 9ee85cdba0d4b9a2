/*
 * Holds typed references to the password verification layout's views: ten digit labels, four
 * empty-number images, an EditText, a clear label, a delete image, a close image and a description
 * label. Every field is final and is set once by the constructor from views a subclass passes in.
 * Nothing here reads input or changes view state.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/verify_password_fragment.xml that the code reads.
 */
public abstract class VerifyPasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView clear;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView description;

    /**
     * The four empty-number images are separate fields, in order 1 to 4, rather than an array.
     */
    @NonNull
    public final ImageView emptyNumber1;

    @NonNull
    public final ImageView emptyNumber2;

    @NonNull
    public final ImageView emptyNumber3;

    @NonNull
    public final ImageView emptyNumber4;

    @NonNull
    public final TextView number0;

    @NonNull
    public final TextView number1;

    @NonNull
    public final TextView number2;

    @NonNull
    public final TextView number3;

    @NonNull
    public final TextView number4;

    @NonNull
    public final TextView number5;

    @NonNull
    public final TextView number6;

    @NonNull
    public final TextView number7;

    @NonNull
    public final TextView number8;

    @NonNull
    public final TextView number9;

    /**
     * pinView is the only editable view here; the digit labels and the delete image are separate
     * views.
     */
    @NonNull
    public final EditText pinView;

    /**
     * The nineteen views must be passed in this exact order. The ten digit labels share TextView,
     * and several images share ImageView, so swapping two arguments would still compile but attach
     * a field to the wrong view, for example number1 receiving the label meant for number2.
     */
    protected VerifyPasswordFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView clear,
            ImageView close,
            ImageView delete,
            TextView description,
            ImageView emptyNumber1,
            ImageView emptyNumber2,
            ImageView emptyNumber3,
            ImageView emptyNumber4,
            TextView number0,
            TextView number1,
            TextView number2,
            TextView number3,
            TextView number4,
            TextView number5,
            TextView number6,
            TextView number7,
            TextView number8,
            TextView number9,
            EditText pinView) {
        super(bindingComponent, root, localFieldCount);
        this.clear = clear;
        this.close = close;
        this.delete = delete;
        this.description = description;
        this.emptyNumber1 = emptyNumber1;
        this.emptyNumber2 = emptyNumber2;
        this.emptyNumber3 = emptyNumber3;
        this.emptyNumber4 = emptyNumber4;
        this.number0 = number0;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
        this.number4 = number4;
        this.number5 = number5;
        this.number6 = number6;
        this.number7 = number7;
        this.number8 = number8;
        this.number9 = number9;
        this.pinView = pinView;
    }
}
