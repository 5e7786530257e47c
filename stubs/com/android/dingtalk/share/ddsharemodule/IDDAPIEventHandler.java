// Stand-in for DingTalk's share SDK: takes the answers that DingTalk sends back.
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public interface IDDAPIEventHandler {
    void onResp(BaseResp resp);
}
