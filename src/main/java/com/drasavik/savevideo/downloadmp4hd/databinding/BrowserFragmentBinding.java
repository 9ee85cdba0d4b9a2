/*
 * Base binding for the browser layout. It exposes the nine views the code reads: a WebView, an
 * EditText, a ProgressBar, a SwipeRefreshLayout, a TextView and four ImageViews. All nine are
 * final and set once in the constructor.
 */
package com.drasavik.savevideo.downloadmp4hd.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of layout/browser_fragment.xml that the code reads.
 */
public abstract class BrowserFragmentBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical id order, which matches the slot order the subclass
     * uses.
     */
    @NonNull
    public final ImageView clearText;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView download;

    @NonNull
    public final EditText link;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView more;

    /**
     * Typed as SwipeRefreshLayout, so the layout must use that class for this id.
     */
    @NonNull
    public final SwipeRefreshLayout reload;

    @NonNull
    public final TextView tabNumber;

    @NonNull
    public final WebView webView;

    /**
     * Parameters arrive in the same order as the fields; swapping two ImageView arguments would
     * still compile but would bind the wrong views.
     */
    protected BrowserFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView clearText,
            ImageView close,
            ImageView download,
            EditText link,
            ProgressBar loading,
            ImageView more,
            SwipeRefreshLayout reload,
            TextView tabNumber,
            WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.clearText = clearText;
        this.close = close;
        this.download = download;
        this.link = link;
        this.loading = loading;
        this.more = more;
        this.reload = reload;
        this.tabNumber = tabNumber;
        this.webView = webView;
    }
}
