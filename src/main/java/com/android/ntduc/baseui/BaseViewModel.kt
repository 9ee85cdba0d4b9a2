/*
 * Base AndroidViewModel that builds a context once, at construction, through
 * LocaleManager.getNewContext from the application.
 */
package com.android.ntduc.baseui

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.android.ntduc.extensions.language.LocaleManager

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    val context: Context = LocaleManager.getNewContext(application)
}
