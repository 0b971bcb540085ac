// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.di.module;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** The options the ConfigModules set: the Retrofit base URL and the error listener. */
public final class GlobalConfigModule {
    private final String mBaseUrl;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mErrorListener = builder.errorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        if (mBaseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        return mBaseUrl;
    }

    public ResponseErrorListener responseErrorListener() {
        return mErrorListener;
    }

    public static final class Builder {
        private String baseUrl;
        private ResponseErrorListener errorListener = ResponseErrorListener.EMPTY;

        private Builder() {
        }

        /**
         * Stores any value, even empty, unlike MVPArms, which throws NullPointerException on an
         * empty URL; here a null one fails in baseUrl().
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
