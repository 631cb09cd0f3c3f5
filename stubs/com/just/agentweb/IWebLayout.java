// Stand-in for AgentWeb's IWebLayout (supplies the layout holding the WebView); not the real library.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout {
    /** The layout AgentWeb adds to its parent; it contains {@link #getWebView()}. */
    ViewGroup getLayout();

    WebView getWebView();
}
