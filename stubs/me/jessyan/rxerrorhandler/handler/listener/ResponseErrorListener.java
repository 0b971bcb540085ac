// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), which no registry here serves.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Told of every error that reaches an {@link me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber}. */
public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> android.util.Log.w("RxErrorHandler", t);

    void handleResponseError(Context context, Throwable t);
}
