// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the members the app calls.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs every ConfigModule of the manifest: their options build the app-wide graph, their
 * AppLifecycles follow the application's, their activity and fragment callbacks are registered.
 */
public class AppDelegate implements AppLifecycles {
    /** When set (for example http://127.0.0.1:8080), every request goes to that server. */
    public static final String SERVER_PROPERTY = "app.server";
    /** The header that carries the request's original host to that server. */
    public static final String ORIGINAL_HOST_HEADER = "X-Original-Host";

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    public AppDelegate(Context context) {
        mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        // The graph here is a lazy holder written by hand; MVPArms builds a Dagger AppComponent
        // from the GlobalConfigModule instead.
        mAppComponent = new Graph(application, builder.build());
        AppManager.getAppManager().init(application);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        if (!mFragmentLifecycles.isEmpty()) {
            application.registerActivityLifecycleCallbacks(new FragmentCallbacksInstaller());
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /** Sends a request to the server of {@link #SERVER_PROPERTY}, keeping its path and query. */
    static Request redirect(Request request) {
        // Only this stub redirects requests by the app.server system property and adds the
        // original-host header; the MVPArms client has no such step.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().url(url)
                .header(ORIGINAL_HOST_HEADER, request.url().host()).build();
    }

    private final class FragmentCallbacksInstaller extends SimpleActivityCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }
    }

    private static class SimpleActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** The app-wide graph: one of each, made on first use. */
    private static final class Graph implements AppComponent {
        private final Application application;
        private final GlobalConfigModule config;
        private final Gson gson = new Gson();
        private OkHttpClient client;
        private IRepositoryManager repositoryManager;
        private RxErrorHandler errorHandler;
        private ImageLoader imageLoader;

        Graph(Application application, GlobalConfigModule config) {
            this.application = application;
            this.config = config;
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public synchronized OkHttpClient okHttpClient() {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                        .build();
            }
            return client;
        }

        @Override
        public synchronized IRepositoryManager repositoryManager() {
            if (repositoryManager == null) {
                repositoryManager = new RepositoryManager(okHttpClient(), gson, config);
            }
            return repositoryManager;
        }

        @Override
        public synchronized RxErrorHandler rxErrorHandler() {
            if (errorHandler == null) {
                errorHandler = RxErrorHandler.builder().with(application)
                        .responseErrorListener(config.responseErrorListener()).build();
            }
            return errorHandler;
        }

        @Override
        public synchronized ImageLoader imageLoader() {
            if (imageLoader == null) {
                // MVPArms's ImageLoader loads through a configured strategy such as Glide; this
                // one fetches with the plain OkHttp client.
                imageLoader = new ImageLoader(okHttpClient());
            }
            return imageLoader;
        }

        @Override
        public Gson gson() {
            return gson;
        }
    }
}
