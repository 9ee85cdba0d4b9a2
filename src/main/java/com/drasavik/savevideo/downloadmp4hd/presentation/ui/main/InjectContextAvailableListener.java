package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.Hilt_SplashActivity;

/**
 * The context-available callback of the Hilt activity bases: once the activity has a context it
 * injects it. The kind says which base registered it: 0 Hilt_MainActivity, 1 Hilt_SplashActivity.
 */
public final class InjectContextAvailableListener implements OnContextAvailableListener {
  public final Object activity;

  public final int kind;

  public InjectContextAvailableListener(Object activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final void onContextAvailable(Context context) {
    switch (kind) {
      case 0:
        ((Hilt_MainActivity) activity).inject();
        return;
      default:
        ((Hilt_SplashActivity) activity).inject();
    }
  }
}
