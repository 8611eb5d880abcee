/*
 * Adapts an RxJava Consumer so subclasses handle a successful result through success, which accept
 * calls once for each emitted value.
 */
package com.talrolor.ayoblajar.data.network;

import io.reactivex.functions.Consumer;

/************************************************************************************************
 Description        : Class to manage success of rest calls
 ************************************************************************************************/
public abstract class RestSuccessConsumer<T> implements Consumer<T> {
    @Override
    public void accept(T t) throws Exception {
        success(t);
    }

    public abstract void success(T t);
}
