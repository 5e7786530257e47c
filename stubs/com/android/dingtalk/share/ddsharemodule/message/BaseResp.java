// Stand-in for DingTalk's share SDK: DingTalk's answer to a request.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public abstract class BaseResp {
    public int mErrCode;
    public String mErrStr;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(BaseReq.KEY_TYPE, getType());
        bundle.putInt("dd.errCode", mErrCode);
        bundle.putString("dd.errStr", mErrStr);
    }

    public void fromBundle(Bundle bundle) {
        mErrCode = bundle.getInt("dd.errCode");
        mErrStr = bundle.getString("dd.errStr");
    }
}
