package com.zaltabex.lib_net.common;

/**
 * The caller's side of one request made through an AndroidObservable: exactly one of onSuccess
 * (the envelope's data, which may be null) or onError (a message to show), on the main thread.
 */
public abstract class DefaultObserver<T> {

    public abstract void onSuccess(T response);

    public abstract void onError(String msg);
}
