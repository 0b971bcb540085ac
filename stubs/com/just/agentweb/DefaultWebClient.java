// Stand-in for AgentWeb 4.x (com.just.agentweb), which no registry here serves: how a link to
// another app (a URL that is not a web page) is opened.
package com.just.agentweb;

public class DefaultWebClient {

    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Open the other app at once. */
        DERECT,
        /** Ask the user first. */
        ASK,
        /** Never open it. */
        DISALLOW
    }
}
