/*
 * Takes the answer that DingTalk delivers by starting this activity, forwards it as a broadcast
 * and closes at once. onCreate reads the app id from the manifest meta-data and lets the share API
 * parse the launching intent, which in turn calls onResp. onResp builds an intent with action
 * ddauthshare and fills a code and a msg extra: sign-in answers are mapped to 101, 102 or 103, and
 * every other answer keeps DingTalk's own error code and text.
 */
package com.quanovex.dingdoc.ddshare;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

/**
 * 钉钉回调页面：把钉钉返回的登录、分享结果以 ddauthshare 广播交给 DingPlug
 */
public class DDShareActivity extends Activity implements IDDAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A manifest without a dingtalk:appid entry gives a null appId rather than an
            // exception; the catch covers only this app's own package not being found.
            String appId = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("dingtalk:appid");
            DDShareApiFactory.createDDShareApi(this, appId, false).handleIntent(getIntent(), this);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // finish runs whether or not parsing succeeded, so the activity never stays open.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // setPackage limits delivery to receivers in this app's package.
        Intent intent = new Intent("ddauthshare").setPackage(getPackageName());
        if (resp instanceof SendAuth.Resp) {
            if (resp.mErrCode == BaseResp.ErrCode.ERR_OK) {
                // Example: a successful sign-in with auth code "X" broadcasts code 101 and msg
                // "X".
                intent.putExtra("code", 101).putExtra("msg", ((SendAuth.Resp) resp).code);
            } else if (resp.mErrCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                intent.putExtra("code", 102);
            } else {
                intent.putExtra("code", 103).putExtra("msg", resp.mErrStr);
            }
        } else {
            // Share answers keep DingTalk's numbers, so a successful share arrives as code 0 with
            // DingTalk's text.
            intent.putExtra("code", resp.mErrCode).putExtra("msg", resp.mErrStr);
        }
        sendBroadcast(intent);
    }
}
