// Stand-in for DingTalk's share SDK: what an app asks of the DingTalk app on the device.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    boolean isDDAppInstalled();

    /** The API level that the installed DingTalk supports; 0 when it is absent. */
    int getDDSupportAPI();

    /** Whether the installed DingTalk can take shared messages. */
    boolean isDDSupportAPI();

    /** Starts DingTalk with the request; false when DingTalk is absent. */
    boolean sendReq(BaseReq req);

    /** Hands DingTalk's answer in the intent to the handler; false when the intent holds none. */
    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);
}
