/**
 * Stand-in for the author's base library com.wrq.library (not served by any registry): splits an
 * envelope by its Code (200: onSuccess, else onError(code, msg)); transport errors give code -1.
 */
package com.wrq.library.httpapi.observer;

import com.wrq.library.httpapi.bean.ArrayData;
import com.wrq.library.httpapi.bean.ObjectData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DataObserver<T> implements Observer<T> {

    protected abstract void onError(int code, String message);

    protected abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        int code = 200;
        String msg = null;
        if (t instanceof ObjectData) {
            code = ((ObjectData) t).getCode();
            msg = ((ObjectData) t).getMsg();
        } else if (t instanceof ArrayData) {
            code = ((ArrayData) t).getCode();
            msg = ((ArrayData) t).getMsg();
        }
        if (code == 200) {
            onSuccess(t);
        } else {
            onError(code, msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError(-1, e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
