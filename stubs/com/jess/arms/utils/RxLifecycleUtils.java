// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.CompletableSubject;

/** Ends a stream when the view it reports to is destroyed. */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return upstream -> {
            CompletableSubject destroyed = CompletableSubject.create();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                destroyed.onComplete();
            } else {
                lifecycle.addObserver((GenericLifecycleObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        destroyed.onComplete();
                    }
                });
            }
            return upstream.takeUntil(destroyed.toObservable());
        };
    }
}
