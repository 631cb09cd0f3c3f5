// Stand-in for AgentWeb's WebLifeCycle (forwards the Activity's lifecycle to the WebView); not the real library.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
