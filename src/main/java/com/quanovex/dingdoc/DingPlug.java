/*
 * Bridges the Weex JavaScript layer to the DingTalk share SDK for login and for sharing text,
 * links and images. Each exposed method validates its options, lazily builds the shared
 * `IDDShareApi`, checks that the app is installed and supports the request, then sends it.
 * Immediate failures go straight to the caller's callback as a code/msg object. The real outcome
 * arrives later as an in-app broadcast, which the inner receiver turns into a retcode/msg object
 * for the stored callback. `destroy` unregisters that receiver.
 */
package com.quanovex.dingdoc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.io.File;

public class DingPlug extends WXSDKEngine.DestroyableModule {

    /**
     * Created on the first call of any exposed method with the app id from the manifest, then
     * reused by every later call.
     */
    private IDDShareApi mIDDShareApi;
    /**
     * Holds only the callback of the most recent call. A call made before an earlier result
     * arrives replaces the earlier callback, so the broadcast reply goes to the newer caller.
     */
    private JSCallback _jsCallback;
    /**
     * Null means not registered. `setReceiver` registers it at most once per module, and `destroy`
     * clears it so a later call can register again.
     */
    private BroadcastReceiver receiver;

    /**
     * Runs on the UI thread, which the Toast below requires. Not installed gives code -1 and too
     * old a version gives -2, both reported at once. Otherwise the result arrives only through the
     * broadcast receiver.
     */
    @JSMethod(uiThread = true)
    public void login(JSCallback jscallback) {
        _jsCallback = jscallback;
        JSONObject result = new JSONObject();
        try {
            if (mIDDShareApi == null) {
                mIDDShareApi = DDShareApiFactory.createDDShareApi(mWXSDKInstance.getContext(), get_dingtalk_Appid(), false);
            }
            // When the app is missing, no request is built or sent and the callback fires at once.
            if (!mIDDShareApi.isDDAppInstalled()) {
                result.put("code", -1);
                result.put("msg", "未安装钉钉");
                jscallback.invoke(result);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("lzc","e===========>"+e.toString());
        }



        SendAuth.Req req = new SendAuth.Req();
        req.scope = "sns_login";

        boolean canJump = true;
        // The request's required API level is compared with the level the installed app reports;
        // for example, a required 2 against a reported 1 sets `canJump` to false.
        if (req.getSupportVersion() > mIDDShareApi.getDDSupportAPI()) {
            canJump = false;
            // 该版本钉钉不支持登录授权
            Toast.makeText(mWXSDKInstance.getContext(), "钉钉版本过低，不支持登录授权", Toast.LENGTH_SHORT).show();
        }

        Log.i("lzc","sendReq=============>");
        if(canJump){
            // The receiver is registered before `sendReq` so a reply broadcast that comes back
            // quickly is not missed.
            setReceiver();
            mIDDShareApi.sendReq(req);
        }else{
            result.put("code", -2);
            result.put("msg", "该版本钉钉不支持登录授权");
            jscallback.invoke(result);
        }
    }

    /*
     * 文字。参数content
     */
    @JSMethod(uiThread = true)
    public void shareText(JSONObject options,JSCallback jscallback) {
        _jsCallback = jscallback;
        JSONObject result = new JSONObject();

        // `getString` yields null for an absent key, and `TextUtils.isEmpty` treats null and ""
        // alike, so both give code -3.
        String content = options.getString("content");
        if (TextUtils.isEmpty(content)) {
            result.put("code", -3);
            result.put("msg", "分享的文本不能为空!");
            jscallback.invoke(result);
            return;
        }

        // 初始化一个DDTextObject，填写分享的文本内容
        DDTextMessage textObject = new DDTextMessage();
        textObject.mText = content;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = textObject;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        try {
            if (mIDDShareApi == null) {
                mIDDShareApi = DDShareApiFactory.createDDShareApi(mWXSDKInstance.getContext(), get_dingtalk_Appid(), false);
            }

            if (!mIDDShareApi.isDDAppInstalled()) {
                result.put("code", -1);
                result.put("msg", "未安装钉钉");
                jscallback.invoke(result);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unlike `login`, sharing only asks whether the installed app supports the share API at
        // all; a false answer gives code -2 and nothing is sent.
        if (!mIDDShareApi.isDDSupportAPI()) {
            result.put("code", -2);
            result.put("msg", "该版本钉钉不支持分享到好友");
            jscallback.invoke(result);
            return;
        }
        setReceiver();
        mIDDShareApi.sendReq(req);
    }

    /**
     * 链接。带 url/标题/图片/摘要的复合消息体
     */

    @JSMethod(uiThread = true)
    public void shareLink(JSONObject options,JSCallback jscallback) {
        _jsCallback = jscallback;
        JSONObject result = new JSONObject();

        String content = options.getString("content");
        String url = options.getString("url");
        String title = options.getString("title");
        String imgurl = options.getString("imgurl");
        // The fields are checked in a fixed order (content, url, title, imgurl) with codes -3 to
        // -6, and only the first missing one is reported.
        if (TextUtils.isEmpty(content)) {
            result.put("code", -3);
            result.put("msg", "分享的 content 内容不能为空!");
            jscallback.invoke(result);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            result.put("code", -4);
            result.put("msg", "分享的 url 链接不能为空!");
            jscallback.invoke(result);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            result.put("code", -5);
            result.put("msg", "分享的 title 标题不能为空!");
            jscallback.invoke(result);
            return;
        }
        if (TextUtils.isEmpty(imgurl)) {
            result.put("code", -6);
            result.put("msg", "分享的 imgurl 图片网址不能为空!");
            jscallback.invoke(result);
            return;
        }

        // 初始化一个DDWebpageMessage并填充网页链接地址
        DDWebpageMessage webPageMessage = new DDWebpageMessage();
        webPageMessage.mUrl = url;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageMessage;
        // 填充标题、摘要和缩略图
        mediaMessage.mTitle = title;
        mediaMessage.mContent = content;
        mediaMessage.mThumbUrl = imgurl;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        try {
            if (mIDDShareApi == null) {
                mIDDShareApi = DDShareApiFactory.createDDShareApi(mWXSDKInstance.getContext(), get_dingtalk_Appid(), false);
            }

            if (!mIDDShareApi.isDDAppInstalled()) {
                result.put("code", -1);
                result.put("msg", "未安装钉钉");
                jscallback.invoke(result);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!mIDDShareApi.isDDSupportAPI()) {
            result.put("code", -2);
            result.put("msg", "该版本钉钉不支持分享到好友");
            jscallback.invoke(result);
            return;
        }

        setReceiver();
        mIDDShareApi.sendReq(req);
    }

    /*
     * 图片。参数path网络地址或绝对地址
     */
    @JSMethod(uiThread = true)
    public void shareImage(JSONObject options,JSCallback jscallback) {
        _jsCallback = jscallback;
        JSONObject result = new JSONObject();

        String path = options.getString("path");
        if (TextUtils.isEmpty(path)) {
            result.put("code", -3);
            result.put("msg", "分享的 path 图片链接不能为空!");
            jscallback.invoke(result);
            return;
        }

        Log.i("lzc","=path=="+path.indexOf("http")+"===="+path.indexOf("https"));
        if(path.indexOf("http")<0 && path.indexOf("https")<0){
            File file = new File(path);
            if (!file.exists()){
                result.put("code", -4);
                result.put("msg", "分享的 path 图片文件不存在");
                jscallback.invoke(result);
                return;
            }
        }


        DDImageMessage imageMessage = new DDImageMessage();
        // The same field carries either the remote URL or the local absolute path, unchanged.
        imageMessage.mImageUrl = path;
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageMessage;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        try {
            if (mIDDShareApi == null) {
                mIDDShareApi = DDShareApiFactory.createDDShareApi(mWXSDKInstance.getContext(), get_dingtalk_Appid(), false);
            }

            if (!mIDDShareApi.isDDAppInstalled()) {
                result.put("code", -1);
                result.put("msg", "未安装钉钉");
                jscallback.invoke(result);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!mIDDShareApi.isDDSupportAPI()) {
            result.put("code", -2);
            result.put("msg", "该版本钉钉不支持分享到好友");
            jscallback.invoke(result);
            return;
        }

        setReceiver();
        mIDDShareApi.sendReq(req);
    }

    /**
     * Converts the extras of an in-app "ddauthshare" broadcast into the result object handed back
     * to JavaScript, using the key retcode rather than the code key the direct failures use.
     */
    public class receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("lzc","接收成功"+intent.getAction());
            JSONObject result = new JSONObject();
            // Broadcasts with any other action are ignored, and no callback is invoked for them.
            if (intent.getAction().equals("ddauthshare")) {
                // 接受钉钉返回数据
                int errcode = intent.getIntExtra("code", 0);
                String errmsg = intent.getStringExtra("msg");
                Log.i("lzc","接收成功==code=="+errcode+"==="+errmsg);
                // For 101 the msg extra is passed back under the key "code" with retcode 0. For
                // 102 and 103 the retcodes are -1 and -2.
                if (errcode == 101) {
                    result.put("retcode", 0);
                    result.put("code", errmsg);
                    result.put("msg", "授权成功");
                } else if (errcode == 102) {
                    result.put("retcode", -1);
                    result.put("msg", "用户取消授权");
                }else if(errcode == 103){
                    result.put("retcode", -2);
                    result.put("msg", "授权异常:"+errmsg);
                }else{
                    // Any other code is passed through unchanged as retcode, together with the raw
                    // msg.
                    result.put("retcode", errcode);
                    result.put("msg", errmsg);
                }
                // The receiver stays registered across calls, so every matching broadcast invokes
                // whichever callback was stored last.
                _jsCallback.invoke(result);
            }
        }
    }

    private void setReceiver(){
        if(receiver==null){
            receiver = new receiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("ddauthshare");
            // From API 33 (TIRAMISU) on, registration states the exported flag.
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mWXSDKInstance.getContext().registerReceiver(receiver,filter,Context.RECEIVER_NOT_EXPORTED);
            } else {
                mWXSDKInstance.getContext().registerReceiver(receiver,filter);
            }
        }
    }

    /**
     * Reads the "dingtalk:appid" meta-data entry from this app's manifest.
     */
    private String get_dingtalk_Appid(){
        String mDingtalk_Appid = "";
        try {
            ApplicationInfo appInfo = mWXSDKInstance.getContext().getPackageManager()
                    .getApplicationInfo(mWXSDKInstance.getContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Bundle metaData = appInfo.metaData;
                if(metaData != null){
                    // When the package lookup fails or the entry is absent, the initial value is
                    // returned.
                    mDingtalk_Appid = (String)metaData.get("dingtalk:appid");
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mDingtalk_Appid;
    }

    /**
     * Called by the Weex engine when the module is torn down. Unregistering here releases the
     * receiver registered on the instance context.
     */
    @Override
    public void destroy() {
        // 只有注册过才注销
        if (receiver != null) {
            mWXSDKInstance.getContext().unregisterReceiver(receiver);
        }
        receiver = null;
    }
}
