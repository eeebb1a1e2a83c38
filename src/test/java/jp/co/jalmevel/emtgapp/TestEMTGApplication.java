/*
 * Runs before the app's own start on every onCreate: it installs the key store provider, resets
 * the shared ApiEnvironment fields, and on the first call starts ApiServer and publishes its URL.
 */
package jp.co.jalmevel.emtgapp;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

import app.api.ApiEnvironment;
import app.crypto.ApiHolder;
import stub.keystore.AndroidKeyStoreProvider;
import stub.server.ApiServer;

/**
 * The app as Robolectric hosts it in the tests and the start (robolectric.properties names it):
 * the host's part first, installing the device key store and pointing the base-URL setting at the
 * replacement API server on a free loopback port, then the app's own start.
 */
public class TestEMTGApplication extends EMTGApplication {
    public static ApiServer server;

    @Override
    public void onCreate() {
        // Done first, so the key store is in place before any of the app's start code runs.
        AndroidKeyStoreProvider.install();
        // Each test is a new start of the app: nothing loaded into its shared state yet.
        ApiEnvironment.instance.menuViewModel = null;
        ApiEnvironment.instance.menuChanged = false;
        ApiEnvironment.instance.whiteList.clear();
        ApiEnvironment.instance.whiteListEnabled = false;
        // server is static, so a later onCreate, such as the second one in FcmTokenRegistrarTest,
        // keeps the running server and the property already set.
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port; the responses come from stubs/data,
                // relative to the working directory.
                server = new ApiServer(0, Paths.get("stubs/data")).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Set before super.onCreate, so the app's start already sees the server's address.
            System.setProperty(ApiHolder.BASE_URL_PROPERTY, server.baseUrl());
        }
        super.onCreate();
    }
}
