// Stand-in for DingTalk's share SDK: talks to the DingTalk app through intents and its package's version.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public class DDShareApiFactory {
    public static final String DD_PACKAGE = "com.alibaba.android.rimet";
    public static final String ACTION_SEND = "com.android.dingtalk.share.ddsharemodule.SEND";
    /** The API level that sharing needs. */
    public static final int SHARE_API = 1;

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new DDShareApi(context, appId);
    }

    private static class DDShareApi implements IDDShareApi {
        private final Context mContext;
        private final String mAppId;

        DDShareApi(Context context, String appId) {
            mContext = context;
            mAppId = appId;
        }

        private PackageInfo dingTalk() {
            try {
                return mContext.getPackageManager().getPackageInfo(DD_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        public boolean isDDAppInstalled() {
            return dingTalk() != null;
        }

        @Override
        public int getDDSupportAPI() {
            PackageInfo info = dingTalk();
            return info == null ? 0 : info.versionCode;
        }

        @Override
        public boolean isDDSupportAPI() {
            return getDDSupportAPI() >= SHARE_API;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!isDDAppInstalled()) {
                return false;
            }
            Bundle extras = new Bundle();
            req.toBundle(extras);
            extras.putInt(BaseReq.KEY_TYPE, req.getType());
            extras.putString("dd.appId", mAppId);
            extras.putString("dd.package", mContext.getPackageName());
            mContext.startActivity(new Intent(ACTION_SEND).setPackage(DD_PACKAGE).putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
            int type = intent.getIntExtra(BaseReq.KEY_TYPE, 0);
            BaseResp resp = type == SendAuth.TYPE ? new SendAuth.Resp()
                    : type == SendMessageToDD.TYPE ? new SendMessageToDD.Resp() : null;
            if (resp == null) {
                return false;
            }
            resp.fromBundle(intent.getExtras());
            handler.onResp(resp);
            return true;
        }
    }
}
