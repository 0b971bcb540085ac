// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A post reaches every registered method annotated {@link Subscriber} whose tag is the post's tag
 * and whose parameter accepts the event, on the thread its mode names.
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final List<Target> mTargets = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsync = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null || isRegistered(subscriber)) {
            return;
        }
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    mTargets.add(new Target(subscriber, method, annotation));
                }
            }
        }
    }

    public boolean isRegistered(Object subscriber) {
        for (Target target : mTargets) {
            if (target.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void unregister(Object subscriber) {
        List<Target> gone = new ArrayList<>();
        for (Target target : mTargets) {
            if (target.subscriber == subscriber) {
                gone.add(target);
            }
        }
        mTargets.removeAll(gone);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        for (Target target : mTargets) {
            if (target.annotation.tag().equals(tag)
                    && box(target.method.getParameterTypes()[0]).isInstance(event)) {
                deliver(target, event);
            }
        }
    }

    private void deliver(Target target, Object event) {
        Runnable call = () -> {
            if (!mTargets.contains(target)) {
                return;
            }
            try {
                target.method.invoke(target.subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
        };
        switch (target.annotation.mode()) {
            case ASYNC:
                mAsync.execute(call);
                break;
            case MAIN:
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    mMainHandler.post(call);
                    break;
                }
                call.run();
                break;
            default:
                call.run();
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Target {
        final Object subscriber;
        final Method method;
        final Subscriber annotation;

        Target(Object subscriber, Method method, Subscriber annotation) {
            this.subscriber = subscriber;
            this.method = method;
            this.annotation = annotation;
        }
    }
}
