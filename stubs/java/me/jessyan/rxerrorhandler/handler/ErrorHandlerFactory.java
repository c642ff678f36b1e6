/* Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler, not served): only the members this app calls. */
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Hands an error to the app's listener. */
public class ErrorHandlerFactory {
    private final Context context;
    private final ResponseErrorListener listener;

    public ErrorHandlerFactory(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void handleError(Throwable throwable) {
        if (listener != null) {
            listener.handleResponseError(context, throwable);
        }
    }
}
