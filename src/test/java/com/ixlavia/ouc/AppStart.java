package com.ixlavia.ouc;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The start command (README): mvn test -Dtest=AppStart. Starts the server stand-in and points the
 * app at it, starts the app from its launcher, follows the screens it opens, prints the one
 * showing and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("app.server", server.url());
        try {
            Activity shown = new AppRunner().launch();
            System.out.println("Showing: " + shown.getClass().getName());
            System.out.println("Texts: " + AppRunner.visibleTexts(shown));
            AppRunner.screenshot(shown, "target/start.png");
            System.out.println("Screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }
}
