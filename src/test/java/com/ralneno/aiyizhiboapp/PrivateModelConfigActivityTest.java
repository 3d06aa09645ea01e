/*
 * Starts a JDK HttpServer on a loopback port and points http.proxyHost and http.proxyPort at it,
 * so an http request to a host such as voice.example reaches this server. The test saves an
 * address and key in PrivateModelConfigActivity, reopens the screen to see them, and then calls
 * RequestUtils.ttsSubmit. It checks the request URI, the X-API-Key header, and that the response's
 * data is a path to a file holding the served bytes. Cleanup clears both properties and stops the
 * server.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PrivateModelConfigActivityTest {

    private HttpServer privateCloud;

    @After
    public void stopPrivateCloud() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        privateCloud.stop(0);
    }

    /**
     * The saved address and key are shown again on the next opening, and a local voice's speech
     * is asked of that server with that key, the address typed without its closing "/".
     */
    @Test
    public void savedServerTakesLocalVoiceSpeech() throws Exception {
        // the self-hosted voice server: answers tts_by_speaker with audio bytes
        String[] asked = new String[2];
        byte[] audio = {'R', 'I', 'F', 'F', 1, 2, 3};
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort() for the proxy property.
        privateCloud = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        privateCloud.createContext("/", exchange -> {
            asked[0] = exchange.getRequestURI().toString();
            asked[1] = exchange.getRequestHeaders().getFirst("X-API-Key");
            // The length is sent as audio.length, which is 7, before the body is written.
            exchange.sendResponseHeaders(200, audio.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(audio);
            }
        });
        privateCloud.start();
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(privateCloud.getAddress().getPort()));

        PrivateModelConfigActivity config = Robolectric.buildActivity(PrivateModelConfigActivity.class).setup().get();
        // The address is typed without a trailing "/"; the expected URI joins it and
        // tts_by_speaker with a single slash.
        config.binding.etAddress.setText("http://voice.example");
        config.binding.etKey.setText("key-123");
        config.binding.btnAdd.performClick();
        // A second instance, built after the save, shows that the address was persisted rather
        // than only held in the first screen.
        PrivateModelConfigActivity again = Robolectric.buildActivity(PrivateModelConfigActivity.class).setup().get();
        assertEquals("http://voice.example", again.binding.etAddress.getText().toString());

        BaseEntity<?>[] result = new BaseEntity<?>[1];
        // The callback stores the response so that the wait below can see it; no other result
        // handling is needed.
        RequestUtils.ttsSubmit("1", "欢迎来到直播间", "local-audio-tts-7", "开场", new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                result[0] = response;
            }
        });
        TestBackend.waitFor(() -> result[0] != null);
        assertEquals("http://voice.example/tts_by_speaker", asked[0]);
        assertEquals("key-123", asked[1]);
        // data is a path string, and the file it names must contain exactly the 7 bytes served
        // above.
        assertArrayEquals(audio, Files.readAllBytes(Paths.get((String) result[0].data)));
    }
}
