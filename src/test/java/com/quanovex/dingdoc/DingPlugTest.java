/*
 * Drives DingPlug end to end under Robolectric without the DingTalk app. A package named as
 * DingTalk is installed with a chosen version code, which DDShareApiFactory reads as the API
 * level: 2 allows sign-in and sharing, 1 only sharing, 0 neither. Requests are read back from the
 * intent that was started, and answers are fed in by starting DDShareActivity with the bundle
 * DingTalk would send. Every callback result collects in results, so a test checks either a result
 * by index or, through lastCode, the latest one.
 */
package com.quanovex.dingdoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.quanovex.dingdoc.ddshare.DDShareActivity;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DingPlugTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<JSONObject> results = new ArrayList<>();
    /**
     * The cast means every result must be a JSONObject; anything else fails the test with
     * ClassCastException.
     */
    private final JSCallback callback = data -> results.add((JSONObject) data);
    /**
     * JUnit creates a new test instance per test method, so each test gets a fresh DingPlug and an
     * empty results list.
     */
    private final DingPlug plug = new DingPlug();

    @Before
    public void setUp() {
        plug.mWXSDKInstance = new WXSDKInstance(app);
    }

    private void installDingTalk(int apiLevel) {
        PackageInfo info = new PackageInfo();
        // DDShareApiFactory returns this versionCode as the supported API level, so apiLevel 0
        // counts as installed but unable to share.
        info.packageName = DDShareApiFactory.DD_PACKAGE;
        info.versionCode = apiLevel;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Takes key, value pairs; an odd count makes the last key throw
     * ArrayIndexOutOfBoundsException.
     */
    private JSONObject options(String... pairs) {
        JSONObject options = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            options.put(pairs[i], pairs[i + 1]);
        }
        return options;
    }

    /** The request that DingTalk was started with. */
    private Bundle sent() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one request;
        // with none started it returns null and the next line throws NullPointerException.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DDShareApiFactory.DD_PACKAGE, intent.getPackage());
        assertEquals(app.getPackageName(), intent.getStringExtra("dd.package"));
        return intent.getExtras();
    }

    /** DingTalk's answer, delivered as DingTalk does: by starting the callback activity. */
    private void answer(BaseResp resp) {
        Bundle bundle = new Bundle();
        // The bundle carries dd.type, which handleIntent needs to choose the response class;
        // without it the answer is dropped.
        resp.toBundle(bundle);
        // create runs onCreate, which parses the answer, broadcasts it and finishes; idle then
        // delivers the broadcast so any receiver for it has run before the assertions.
        Robolectric.buildActivity(DDShareActivity.class, new Intent().putExtras(bundle)).create();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SendAuth.Resp authResp(int errCode, String errStr, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.mErrCode = errCode;
        resp.mErrStr = errStr;
        resp.code = code;
        return resp;
    }

    private void assertShareAnswered() {
        // A new answer has mErrCode 0, which must come back as retcode 0 with DingTalk's text as
        // msg.
        SendMessageToDD.Resp resp = new SendMessageToDD.Resp();
        resp.mErrStr = "ok";
        answer(resp);
        assertEquals(1, results.size());
        assertEquals(0, results.get(0).getIntValue("retcode"));
        assertEquals("ok", results.get(0).getString("msg"));
    }

    private int lastCode() {
        // With no results yet this throws IndexOutOfBoundsException.
        return results.get(results.size() - 1).getIntValue("code");
    }

    @Test
    public void loginSendsAuthRequestAndReturnsAuthCode() {
        installDingTalk(2);
        plug.login(callback);
        Bundle req = sent();
        assertEquals("sns_login", req.getString("dd.scope"));
        assertEquals("dingsampleappid", req.getString("dd.appId"));
        answer(authResp(BaseResp.ErrCode.ERR_OK, null, "X"));
        assertEquals(1, results.size());
        assertEquals(0, results.get(0).getIntValue("retcode"));
        assertEquals("X", results.get(0).getString("code"));
        assertEquals("授权成功", results.get(0).getString("msg"));
    }

    @Test
    public void shareTextSendsText() {
        installDingTalk(2);
        plug.shareText(options("content", "hello"), callback);
        assertEquals("hello", sent().getString("dd.text"));
        assertShareAnswered();
    }

    @Test
    public void shareLinkSendsWebPage() {
        // Level 1 is enough for sharing, though sign-in needs 2.
        installDingTalk(1);
        plug.shareLink(options("content", "c", "url", "http://u", "title", "t", "imgurl", "http://i"), callback);
        Bundle req = sent();
        assertEquals("c", req.getString("dd.content"));
        assertEquals("http://u", req.getString("dd.url"));
        assertEquals("t", req.getString("dd.title"));
        assertEquals("http://i", req.getString("dd.thumbUrl"));
        assertShareAnswered();
    }

    @Test
    public void shareImageSendsHttpAddressWithoutFileCheck() {
        installDingTalk(1);
        // An https path is passed on as the image URL without looking for a local file, whereas a
        // local path that does not exist gives -4.
        plug.shareImage(options("path", "https://host/a.png"), callback);
        assertEquals("https://host/a.png", sent().getString("dd.imageUrl"));
        assertShareAnswered();
    }

    @Test
    public void destroyStopsAnswers() {
        installDingTalk(2);
        plug.login(callback);
        // After destroy a later answer must reach no callback, though the broadcast is still sent.
        plug.destroy();
        answer(authResp(BaseResp.ErrCode.ERR_OK, null, "X"));
        assertTrue(results.isEmpty());
    }

    /** Each share, with valid options, gives the code and sends nothing. */
    private void assertEachShareGives(int code) {
        plug.shareText(options("content", "c"), callback);
        assertEquals(code, lastCode());
        plug.shareLink(options("content", "c", "url", "u", "title", "t", "imgurl", "i"), callback);
        assertEquals(code, lastCode());
        plug.shareImage(options("path", "http://i"), callback);
        assertEquals(code, lastCode());
        // Null shows that none of the three refused shares started DingTalk.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dingTalkAbsentGivesMinusOneAndSendsNothing() {
        // Nothing is installed here, so DingTalk counts as absent.
        plug.login(callback);
        assertEquals(-1, lastCode());
        assertEachShareGives(-1);
    }

    @Test
    public void dingTalkTooOldToShareGivesMinusTwo() {
        // Installed, but level 0 is below the share level 1.
        installDingTalk(0);
        assertEachShareGives(-2);
    }

    @Test
    public void dingTalkTooOldToSignInGivesMinusTwo() {
        // Level 1 allows sharing but is below the sign-in level 2, so login refuses with a toast
        // and code -2.
        installDingTalk(1);
        plug.login(callback);
        assertEquals("钉钉版本过低，不支持登录授权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(-2, lastCode());
    }

    @Test
    public void emptyOrMissingOptionsGiveTheirCodes() {
        installDingTalk(2);
        // Each call lacks exactly one option, and the code tells which: -3 content or path, -4 url
        // or a missing local image file, -5 title, -6 imgurl. An empty content and a missing one
        // both give -3.
        plug.shareText(options("content", ""), callback);
        assertEquals(-3, lastCode());
        plug.shareLink(options("url", "u", "title", "t", "imgurl", "i"), callback);
        assertEquals(-3, lastCode());
        plug.shareLink(options("content", "c", "title", "t", "imgurl", "i"), callback);
        assertEquals(-4, lastCode());
        plug.shareLink(options("content", "c", "url", "u", "imgurl", "i"), callback);
        assertEquals(-5, lastCode());
        plug.shareLink(options("content", "c", "url", "u", "title", "t"), callback);
        assertEquals(-6, lastCode());
        plug.shareImage(options("path", ""), callback);
        assertEquals(-3, lastCode());
        plug.shareImage(options("path", "/no/such/file.png"), callback);
        assertEquals(-4, lastCode());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginCancelAndErrorAreMapped() {
        installDingTalk(2);
        plug.login(callback);
        // Cancel gives retcode -1; any other error, here -1 with text "bad", gives retcode -2 and
        // the text after a fixed prefix. The second answer reaches the same callback, so the
        // callback stays registered after its first answer.
        answer(authResp(BaseResp.ErrCode.ERR_USER_CANCEL, null, null));
        assertEquals(-1, results.get(0).getIntValue("retcode"));
        answer(authResp(-1, "bad", null));
        assertEquals(-2, results.get(1).getIntValue("retcode"));
        assertEquals("授权异常:bad", results.get(1).getString("msg"));
    }
}
