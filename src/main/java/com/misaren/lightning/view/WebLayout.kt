package com.misaren.lightning.view

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.just.agentweb.IWebLayout

/**
 * The layout AgentWeb puts into its parent: a frame holding one WebView that fills it.
 */
class WebLayout(activity: Activity) : IWebLayout {

    private val layout = FrameLayout(activity)
    /**
     * The WebView is made once with the activity as context. AgentWeb gets this same instance on
     * every call.
     */
    private val webView = WebView(activity)

    init {
        // The WebView fills the frame in both directions.
        layout.addView(
            webView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun getLayout(): ViewGroup = layout

    override fun getWebView(): WebView = webView
}
