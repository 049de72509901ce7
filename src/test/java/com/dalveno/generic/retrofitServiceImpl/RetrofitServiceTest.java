package com.dalveno.generic.retrofitServiceImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.helper.ApiClientFactory;
import app.helper.TokenStore;
import config.ClientConfig;

/**
 * A service call against a small local server: the reply envelope, the server's error message,
 * the token refresh on 401 and a failed connection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitServiceTest {
    private HttpServer server;
    private Activity activity;
    private String backend;
    private final List<ResponseEvent> events = new ArrayList<>();
    private final AtomicInteger tokenRequests = new AtomicInteger();
    private final List<String> listAuthorizations = new ArrayList<>();
    private volatile String listReply = "{\"statusCode\":200,\"statusMessage\":\"OK\",\"Data\":{\"content\":[{},{}]}}";

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/dms/user/mpoList", this::mpoList);
        server.createContext("/pharmaws/oauth/token", this::token);
        server.start();
        backend = System.getProperty("dalveno.api.base");
        System.setProperty("dalveno.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The shared client keeps the context it was built with; each test has a new application
        Field client = ApiClientFactory.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A device has an id; the request headers send it
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        TokenStore.setAccessToken(activity, "A1");
        TokenStore.setTokenType(activity, "bearer");
        TokenStore.setRefreshToken(activity, "R1");
    }

    @After
    public void tearDown() {
        server.stop(0);
        // the other tests of this JVM go on with the backend stand-in, if one was started
        if (backend == null) {
            System.clearProperty("dalveno.api.base");
        } else {
            System.setProperty("dalveno.api.base", backend);
        }
    }

    @Test
    public void replyEnvelopeGivesTheListOrTheServersMessage() {
        listAuthorizations.clear();
        TokenStore.setAccessToken(activity, "A2");
        request();
        assertEquals(2, ((List<?>) events.get(0).getData()).size());
        assertEquals("bearer A2", listAuthorizations.get(0));

        listReply = "{\"statusCode\":409,\"statusMessage\":\"Leave overlaps an existing leave\",\"Data\":{\"content\":[]}}";
        request();
        assertTrue(events.get(1).getData() instanceof ErrorInfo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Leave overlaps an existing leave", message.getText().toString());
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallsRepeated() {
        new MpoListService(activity, events::add).request();
        new MpoListService(activity, events::add).request();
        await(() -> events.size() == 2);

        assertEquals(1, tokenRequests.get());
        assertEquals(2, ((List<?>) events.get(0).getData()).size());
        assertEquals(2, ((List<?>) events.get(1).getData()).size());
        assertEquals("A2", TokenStore.getAccessToken(activity));
        assertEquals("R2", TokenStore.getRefreshToken(activity));
        assertEquals(List.of("bearer A1", "bearer A1", "bearer A2", "bearer A2"), listAuthorizations);
    }

    @Test
    public void refusedRefreshOrNoServerEndInAnErrorEvent() {
        TokenStore.setRefreshToken(activity, "unknown");
        request();
        assertTrue(events.get(0).getData() instanceof ErrorInfo);
        assertEquals("A1", TokenStore.getAccessToken(activity));

        server.stop(0);
        request();
        assertTrue(events.get(1).getData() instanceof ErrorInfo);
    }

    private void request() {
        int before = events.size();
        new MpoListService(activity, events::add).request();
        await(() -> events.size() > before);
    }

    private void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no reply in time", done.getAsBoolean());
    }

    // The list answers only the current token, like the real server
    private void mpoList(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        synchronized (listAuthorizations) {
            listAuthorizations.add(authorization);
        }
        if ("bearer A2".equals(authorization)) {
            send(exchange, 200, listReply);
        } else {
            send(exchange, 401, "{\"error\":\"invalid_token\"}");
        }
    }

    private void token(HttpExchange exchange) throws IOException {
        String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                StandardCharsets.UTF_8.name());
        boolean client = ClientConfig.getClientId().equals(exchange.getRequestHeaders().getFirst("Authorization"));
        if (client && form.contains("grant_type=refresh_token") && form.contains("refresh_token=R1")) {
            tokenRequests.incrementAndGet();
            send(exchange, 200, "{\"access_token\":\"A2\",\"token_type\":\"bearer\",\"refresh_token\":\"R2\",\"expires_in\":3600}");
        } else {
            send(exchange, 401, "{\"error\":\"invalid_grant\"}");
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
