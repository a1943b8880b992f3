/**
 * Stand-in for the author's base library com.wrq.library (not served by any registry): an event
 * bus on LiveData, one channel per key. Delivery is not sticky: an observer gets only values
 * posted after it subscribed.
 */
package com.wrq.library.livedatebus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LiveDateBus {
    private static final LiveDateBus INSTANCE = new LiveDateBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static LiveDateBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> data = bus.get(key);
        if (data == null) {
            data = new BusLiveData<>();
            bus.put(key, data);
        }
        return (MutableLiveData<T>) data;
    }

    /** Callable from any thread. */
    public void post(String key, Object value) {
        MutableLiveData<Object> data = with(key, Object.class);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, final Observer<T> observer) {
            final int since = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (version > since) {
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
