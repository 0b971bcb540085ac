package com.ixlavia.ouc.mvp.ui.fragment;

import com.ixlavia.ouc.JobRun;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

/**
 * What the tests of the activities, pop-ups, classmates, notices and push share beside
 * {@link JobRun}: a form posted to the server as a page would.
 */
public final class ActiveRun extends JobRun {
    private ActiveRun() {
    }

    /**
     * Sends a JSON POST to the stand-in server as a page of the given host would (the web pages
     * are not rendered here); returns the HTTP status.
     */
    public static int postJson(StubServer server, String host, String path, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("X-Original-Host", host);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            return status;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
