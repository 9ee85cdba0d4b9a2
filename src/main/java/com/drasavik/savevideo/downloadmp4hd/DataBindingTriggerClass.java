package com.drasavik.savevideo.downloadmp4hd;

import androidx.databinding.BindingBuildInfo;

/**
 * Trigger class from which data binding code generation starts.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
