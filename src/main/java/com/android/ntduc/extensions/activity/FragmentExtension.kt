package com.android.ntduc.extensions.activity

import android.view.View
import androidx.fragment.app.Fragment

/*
 * The Activity extensions for a fragment, applied to its activity; requireActivity throws when
 * the fragment is not attached.
 */

fun Fragment.hideNavigationBar() {
    requireActivity().hideNavigationBar()
}

fun Fragment.hideKeyboard(toFocus: View) {
    requireActivity().hideKeyboard(toFocus)
}
