/*
 * Caches one value per key, computing it on demand through refreshAction and recomputing it once
 * it is older than timeout milliseconds. getByKey checks freshness with isExpired, serializes
 * refreshes of the same key on a per-key lock object, and reports refresh failures to
 * errorCallback.
 */
package com.sellarel;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleCacheable<S, T> {
    private Map<S, Instance<T>> hash = new ConcurrentHashMap<>();
    private Map<S, Object> lock = new ConcurrentHashMap<>();
    private CustomCallable<S, T> refreshAction;
    /**
     * Lifetime in milliseconds, compared with Date.getTime values; when null, an entry never
     * expires once stored.
     */
    private Long timeout;
    private ErrorCallback errorCallback;
    private boolean cacheOnError;

    public SimpleCacheable(CustomCallable<S, T> refreshAction, Long timeout, ErrorCallback errorCallback, boolean cacheOnError) {
        this.refreshAction = refreshAction;
        this.timeout = timeout;
        this.errorCallback = errorCallback;
        this.cacheOnError = cacheOnError;
    }

    public T getByKey(S key) {
        var rtVal = hash.get(key);

        if (isExpired(rtVal)) {
            if (lock.get(key) == null) {
                // putIfAbsent keeps a single lock object per key when two threads race here, so
                // both then synchronize on the same monitor.
                lock.putIfAbsent(key, new Object());
            }

            Throwable error = null;
            synchronized (lock.get(key)) {
                // check again under the per-key lock, another thread may have refreshed it already
                if (isExpired(rtVal = hash.get(key))) {
                    rtVal = new Instance<>();
                    // The timestamp is taken before the call, so time spent refreshing counts
                    // against the entry's lifetime.
                    rtVal.refreshDtm = new Date().getTime();

                    try {
                        rtVal.instance = refreshAction.call(key);
                    } catch (Throwable exception) {
                        error = exception;
                    }

                    // With cacheOnError a failed refresh stores an entry whose value is null,
                    // which stays fresh until timeout passes; otherwise nothing is stored and the
                    // next call retries.
                    if (error == null || cacheOnError) {
                        hash.put(key, rtVal);
                    }
                }
            }

            // The callback runs after the lock is released, and only in the thread that attempted
            // the refresh.
            if (error != null && errorCallback != null) {
                errorCallback.onError(error);
            }
        }

        // After a failed refresh, rtVal is the new empty Instance, so null is returned.
        return rtVal != null ? rtVal.instance : null;
    }

    private boolean isExpired(Instance<T> instance) {
        var nowDtm = new Date().getTime();

        // Example: with timeout 5000 and refreshDtm 1000, the entry is still fresh at 6000 and
        // expired at 6001.
        return instance == null || (timeout != null && (instance.refreshDtm == null || instance.refreshDtm + timeout < nowDtm));
    }

    public interface CustomCallable<U, V> {
        V call(U key) throws Throwable;
    }

    public interface ErrorCallback {
        void onError(Throwable error);
    }

    private class Instance<W> {
        public W instance;
        public Long refreshDtm;
    }
}
