// Stand-in for DingTalk's share SDK: a request to DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public abstract class BaseReq {
    public static final String KEY_TYPE = "dd.type";

    public abstract int getType();

    /** Writes this request's fields for DingTalk. */
    public abstract void toBundle(Bundle bundle);
}
