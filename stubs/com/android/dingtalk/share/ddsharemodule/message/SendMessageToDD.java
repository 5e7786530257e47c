// Stand-in for DingTalk's share SDK: sharing a message to DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public final class SendMessageToDD {
    public static final int TYPE = 2;

    public static class Req extends BaseReq {
        public DDMediaMessage mMediaMessage;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            mMediaMessage.toBundle(bundle);
        }
    }

    public static class Resp extends BaseResp {
        @Override
        public int getType() {
            return TYPE;
        }
    }
}
