/*
 * Runs DialogCallback over real HTTP. Each test first sets the status and body that a local server
 * will answer. request() then sends a GET through OkGo with the app headers and pumps the main
 * looper until onFinish runs. The server records the query and token header it received, the
 * callback records the success or error response, and the test asserts on both.
 */
package com.dalberix.chuanart.okhttp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dalberix.chuanart.bean.LzyResponse;
import com.dalberix.chuanart.bean.UpLoadBean;
import com.dalberix.chuanart.okhttp.callback.DialogCallback;
import com.dalberix.chuanart.okhttp.callback.OkGoInit;
import com.dalberix.chuanart.utils.MyException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DialogCallback over the OkGo stand-in against a local HTTP server: envelope code 1, a server error
 * code, an HTTP 500, and the query string that HttpParams builds.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogCallbackTest {

    /**
     * These are written on the server's handler thread and read by the test, hence volatile. Each
     * test must set status and answer before request(), because the handler calls getBytes on
     * answer.
     */
    private HttpServer server;
    private volatile int status;
    private volatile String answer;
    private volatile String seenQuery;
    private volatile String seenToken;

    /**
     * Set by the overridden callbacks, which run while request() idles the main looper. JUnit
     * makes a new instance for each test, so each test starts with both null and finished false.
     */
    private Response<LzyResponse<UpLoadBean>> success;
    private Response<LzyResponse<UpLoadBean>> error;
    private boolean finished;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which request() reads back through
        // getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                seenQuery = exchange.getRequestURI().getRawQuery();
                seenToken = exchange.getRequestHeaders().getFirst("token");
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                // The length passed is the UTF-8 byte count, not the character count; each Chinese
                // character in the sample bodies takes three bytes.
                exchange.sendResponseHeaders(status, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void request(String query, Activity activity) throws InterruptedException {
        OkGo.<LzyResponse<UpLoadBean>>get("http://127.0.0.1:" + server.getAddress().getPort() + "/user/test?" + query)
                .tag(this)
                .headers(OkGoInit.getHeadesrs())
                .execute(new DialogCallback<LzyResponse<UpLoadBean>>(activity) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadBean>> response) {
                        success = response;
                    }

                    @Override
                    public void onError(Response<LzyResponse<UpLoadBean>> response) {
                        error = response;
                    }

                    @Override
                    public void onFinish() {
                        // DialogCallback's own onFinish runs before the flag is set, so whatever
                        // it does to its dialog is done when request() returns.
                        super.onFinish();
                        finished = true;
                    }
                });
        // Callbacks are posted to the main looper, which Robolectric runs only when idled. This
        // loop drains it every 10 ms for up to 5 seconds; if no answer arrives, finished stays
        // false and the assertion fails.
        long end = System.currentTimeMillis() + 5000;
        while (!finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(finished);
    }

    @Test
    public void successEnvelopeReachesOnSuccessWithData() throws Exception {
        // The assertion on seenToken checks that this stored value reaches the request as its
        // token header.
        SPStaticUtils.put("002", "7:abc");
        status = 200;
        answer = "{\"code\":1,\"msg\":\"成功\",\"data\":{\"id\":5,\"urlSuffix\":\"/Android/a.jpg\"}}";
        // A real activity gives DialogCallback somewhere to show its dialog; the other tests pass
        // null.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        request("a=1", activity);

        assertNull(error);
        assertEquals(1, success.body().code);
        assertEquals(5, success.body().data.getId());
        assertEquals("/Android/a.jpg", success.body().data.getUrlSuffix());
        assertEquals("7:abc", seenToken);
        // The latest dialog Robolectric recorded must exist and be closed once onFinish has run.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void errorCodeReachesOnErrorAsMyException() throws Exception {
        status = 200;
        // Although HTTP says 200, the envelope code 1006 ends in onError: MyException carries code
        // and msg, and getMessage returns msg as well.
        answer = "{\"code\":1006,\"msg\":\"该微信已绑定其他账号\",\"data\":null}";

        request("a=1", null);

        assertNull(success);
        MyException exception = (MyException) error.getException();
        assertEquals(1006, exception.getCode());
        assertEquals("该微信已绑定其他账号", exception.getMsg());
        assertEquals("该微信已绑定其他账号", exception.getMessage());
    }

    @Test
    public void http500ReachesOnErrorAsHttpException() throws Exception {
        // The plain-text body is never parsed as JSON, because a 500 status yields an
        // HttpException rather than a parse error.
        status = 500;
        answer = "server error";

        request("a=1", null);

        assertNull(success);
        assertTrue(error.getException() instanceof HttpException);
        assertEquals(500, error.code());
    }

    @Test
    public void httpParamsBuildTheQueryString() throws Exception {
        status = 200;
        answer = "{\"code\":1,\"msg\":\"成功\",\"data\":null}";
        HttpParams params = new HttpParams();
        params.put("keyword", "山水 a&b=c");
        params.put("pageNum", "" + 2);

        request(params.toString(), null);

        // Values are UTF-8 percent-encoded, with a space as %20 rather than +, and & and = escaped
        // so they cannot split a pair. Pairs are joined by & in insertion order; for example, 山
        // becomes %E5%B1%B1 and 水 becomes %E6%B0%B4.
        assertEquals("keyword=%E5%B1%B1%E6%B0%B4%20a%26b%3Dc&pageNum=2", seenQuery);
        // A null data field in the envelope stays null in the success body instead of failing the
        // parse.
        assertNull(success.body().data);
    }
}
