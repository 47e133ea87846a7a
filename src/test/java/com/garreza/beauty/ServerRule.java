package com.garreza.beauty;

import com.garreza.beauty.stubserver.StubServer;
import com.garreza.beauty.utils.UserUtil;

import com.lzy.okgo.OkGo;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

/**
 * The stand-in backend (stubs/server) for a test: started once per sandbox on a free port on
 * 127.0.0.1, reached through the JVM's proxy setting (the app keeps its host names) and reset to
 * its seed before each test. Use as {@code @Rule public ServerRule server = new ServerRule();}.
 * It also lets bound clicks through again: ButterKnife shuts its click debouncer (a static) after a
 * click and re-opens it from the main looper, whose pending work a test that ends right after a click
 * never runs.
 */
public class ServerRule extends ExternalResource {
    private static StubServer server;

    @Override
    protected void before() {
        if (server == null) server = StubServer.start(0);
        server.reset();
        System.setProperty("http.proxyHost", "127.0.0.1");
        reconnect();
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From now on the app's requests find no server, as without network, until {@link #reconnect}. */
    public void cutOff() throws IOException {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // a call still under way would give its kept-alive way to the server back to the pool after the eviction
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        client.connectionPool().evictAll();
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
    }

    public void reconnect() {
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** The server itself, for what only a test does: login, smsCode, markPaid, setOrderStatus... */
    public StubServer get() {
        return server;
    }

    /** The app signed in as this user of the server, as a login leaves it; gives the token. */
    public String signIn(String mobile) {
        String token = server.login(mobile);
        UserUtil.setSession(token);
        UserUtil.saveUserInfo(server.userJson(token));
        return token;
    }

    /**
     * What the user (or another phone) did elsewhere: a form POST straight to the server, through
     * the proxy setting as the app's requests go; gives the reply.
     */
    public static String post(String path, String... keysAndValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keysAndValues.length; i += 2) form.add(keysAndValues[i], keysAndValues[i + 1]);
        Request request = new Request.Builder().url("http://api.server.example/" + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, where the app's http callbacks arrive from OkHttp's threads, until the
     * condition holds or about 10 s have passed; answers whether it holds.
     */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
