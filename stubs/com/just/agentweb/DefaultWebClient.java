// Stand-in for AgentWeb's DefaultWebClient (only its OpenOtherPageWays is used); not the real library.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    /** What to do with a link another app handles (a non-http scheme). */
    public enum OpenOtherPageWays {
        /** Open the other app directly. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Never leave the page. */
        DISALLOW
    }
}
