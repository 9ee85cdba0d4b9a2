/*
 * Implements one Kotlin Function0 whose body is chosen by the index fixed at construction. invoke
 * switches on the index, casts the stored target to the type the chosen static helper takes, and
 * returns that helper's result. Indexes zero to nine each have their own case, and any other value
 * falls to the last one. Index and target must be chosen together, since a mismatched target
 * throws ClassCastException only when invoke runs, not when the object is built.
 */
package com.android.ntduc.baseui;

import android.content.Context;

import com.drasavik.savevideo.downloadmp4hd.databinding.BrowserFragmentBinding;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.FolderMovieDialog;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog.RenameFileDialog;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading.DownloadingFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloading.dialog.DownloadErrorDialog;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal.ChildOnboardFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.ProgressFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tab_browser.TabBrowserFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.ViewerFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

// Shared Function0 for several lambdas; the index picks which body runs.
public final class Function0Dispatcher implements Function0 {
  public final int index;

  /**
   * Kept as Object so one class can carry every kind of target; it is read only through the casts
   * in invoke.
   */
  public final Object target;

  public Function0Dispatcher(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        return BaseActivity.createBinding((BaseActivity) this.target);
      case 1:
        return BrowserFragment.reloadWebView$lambda$5((BrowserFragmentBinding) this.target);
      case 2:
        return FolderMovieDialog.binding_delegate$lambda$0((FolderMovieDialog) this.target);
      case 3:
        return RenameFileDialog.binding_delegate$lambda$0((RenameFileDialog) this.target);
      case 4:
        return DownloadingFragment.setOnDialogBackListener$lambda$13$lambda$12((DownloadErrorDialog) this.target);
      case 5:
        return ChildOnboardFragment.viewPager$delegate$lambda$0((ChildOnboardFragment) this.target);
      case 6:
        return ProgressFragment.mediaProgressAdapter_delegate$lambda$6$lambda$5((ProgressFragment) this.target);
      case 7:
        // This case takes a plain Context rather than a screen or dialog.
        return SettingApp.initLog$lambda$0((Context) this.target);
      case 8:
        return TabBrowserFragment.recentTabAdapter_delegate$lambda$9((TabBrowserFragment) this.target);
      case 9:
        return ViewerFragment.listDownload_delegate$lambda$7((ViewerFragment) this.target);
      // Reached by index ten and by any negative or larger index, so the target must then be a
      // SplashActivity.
      default:
        return SplashActivity.consentManager_delegate$lambda$9((SplashActivity) this.target);
    }
  }
}
