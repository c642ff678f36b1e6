/*
 * Checks the network rules through the real app component, with a MockWebServer in place of the
 * server. Its address goes to the Application through a system property, which is set once before
 * any test creates its Application. The signing test reads back what the server recorded. The
 * unwrapping and string tests pass bodies through the app's own Gson and RxUtils.unwrapResponse.
 * The failure test calls ResponseErrorListenerImpl.getErrorMessage directly with each kind of
 * exception.
 */
package com.jalsario.union.business.app;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalsario.base.util.Md5Utils;
import com.jalsario.union.business.app.utils.ApiException;
import com.jalsario.union.business.app.utils.RxUtils;
import com.jalsario.union.business.mvp.model.api.service.CommonService;
import com.jalsario.union.business.mvp.model.entity.BaseResponse;
import com.jalsario.union.business.mvp.model.entity.Region;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules under every server call: the signing interceptor, the server's wrapper, the Gson string
 * rule and the message shown for each kind of failure. Run through the real Application.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {
    /**
     * One server is shared by all tests in the class, so its queued responses and recorded
     * requests carry over from one test to the next.
     */
    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new MockWebServer();
        server.start();
        // the Application reads the address when it is created for each test
        System.setProperty("jalsario.server", server.url("/").toString().replaceAll("/$", ""));
    }

    @AfterClass
    public static void stopServer() throws IOException {
        // The property is cleared so that Applications created later in the same JVM do not point
        // at the stopped server.
        System.clearProperty("jalsario.server");
        server.shutdown();
    }

    private static CommonService commonService() {
        // The component is looked up again on every call because Robolectric gives each test a new
        // Application.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class);
    }

    private static Gson gson() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).gson();
    }

    @Test
    public void requestsAreSignedOverTheirSortedParameters() throws Exception {
        // MockWebServer answers in the order responses are queued, so the first reply goes to the
        // version check and the second to the login.
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"desc\":[],\"data\":{\"code\":0}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"desc\":[],\"data\":null}"));

        commonService().checkAppVersion(1, 2).blockingFirst();
        RecordedRequest get = server.takeRequest();
        // The sign is the MD5 of the parameters, sorted by name and joined with "&", with the key
        // appended last; here appType sorts before version.
        assertEquals(Md5Utils.md5("appType=1&version=2&key=YOUR_SIGN_KEY"), get.getRequestUrl().queryParameter("sign"));

        commonService().login("13800000001", "pw").blockingFirst();
        RecordedRequest post = server.takeRequest();
        // form fields are signed too, and the sign still goes into the query
        assertEquals(Md5Utils.md5("password=pw&telephone=13800000001&key=YOUR_SIGN_KEY"), post.getRequestUrl().queryParameter("sign"));
        // The body keeps the declared field order, telephone first, even though the sign above
        // sorts password first.
        assertEquals("telephone=13800000001&password=pw", post.getBody().readUtf8());
    }

    @Test
    public void unwrappingGivesTheDataOrTheServersMessage() {
        // On code "200" unwrapping emits only the data, here a list holding one Region.
        Observable.just(parse("{\"code\":\"200\",\"desc\":[\"ok\"],\"data\":[{\"id\":1,\"name\":\"浙江\",\"parentId\":0}]}"))
                .compose(RxUtils.unwrapResponse())
                .test()
                .assertValue(regions -> ((List<?>) regions).size() == 1);

        TestObserver<Object> refused = Observable.just(parse("{\"code\":\"403\",\"desc\":[\"密码\",\"错误\"],\"data\":null}"))
                .compose(RxUtils.unwrapResponse()).test();
        refused.assertError(ApiException.class);
        // The desc entries are joined with no separator, so ["密码","错误"] becomes "密码错误".
        assertEquals("密码错误", refused.errors().get(0).getMessage());

        // With no desc at all, a failing code still yields a fixed message.
        Observable.just(parse("{\"code\":\"500\",\"data\":null}"))
                .compose(RxUtils.unwrapResponse()).test()
                .assertError(e -> "服务器异常".equals(e.getMessage()));

        // success without data is an error, not an empty item
        Observable.just(parse("{\"code\":\"200\",\"desc\":[],\"data\":null}"))
                .compose(RxUtils.unwrapResponse()).test()
                .assertError(NullPointerException.class);
    }

    private static BaseResponse<Object> parse(String json) {
        // The TypeToken makes Gson build the data as a List of Region rather than as generic maps.
        return gson().fromJson(json, new TypeToken<BaseResponse<List<Region>>>() {
        }.getType());
    }

    @Test
    public void stringsThatCannotBeReadBecomeEmpty() {
        // A name given as a JSON object cannot be read as a string, so the app's Gson gives ""
        // instead of failing the whole parse.
        Region region = gson().fromJson("{\"id\":3,\"name\":{\"zh\":\"杭州\"}}", Region.class);
        assertEquals("", region.getName());
        // A number in a string field is read as its text, so 12 becomes "12".
        assertEquals("12", gson().fromJson("{\"name\":12}", Region.class).getName());
    }

    @Test
    public void eachFailureHasItsMessage() {
        assertEquals("网络不可用", ResponseErrorListenerImpl.getErrorMessage(new UnknownHostException()));
        assertEquals("请求网络超时", ResponseErrorListenerImpl.getErrorMessage(new SocketTimeoutException()));
        assertEquals("账号不存在", ResponseErrorListenerImpl.getErrorMessage(new ApiException("账号不存在", "404")));
        // HTTP failures are told apart by their status code: 500, 404 and 403 each get their own
        // message.
        assertEquals("服务器发生错误", ResponseErrorListenerImpl.getErrorMessage(httpError(500)));
        assertEquals("请求地址不存在", ResponseErrorListenerImpl.getErrorMessage(httpError(404)));
        assertEquals("请求被服务器拒绝", ResponseErrorListenerImpl.getErrorMessage(httpError(403)));
        assertEquals("数据解析错误", ResponseErrorListenerImpl.getErrorMessage(new com.google.gson.JsonParseException("x")));
        // anything else, while the network is up, shows its own message
        assertEquals("boom", ResponseErrorListenerImpl.getErrorMessage(new IllegalStateException("boom")));
    }

    private static HttpException httpError(int code) {
        // Builds a Retrofit HttpException carrying only the status code, with an empty text body.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("text/plain"), "")));
    }
}
