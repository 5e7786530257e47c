// Stand-in for DingTalk's share SDK: sign-in with DingTalk.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public final class SendAuth {
    public static final int TYPE = 1;

    public static class Req extends BaseReq {
        public String scope;

        /** The DingTalk API level that sign-in needs. */
        public int getSupportVersion() {
            return 2;
        }

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            bundle.putString("dd.scope", scope);
        }
    }

    public static class Resp extends BaseResp {
        /** The auth code, on success. */
        public String code;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("dd.code", code);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString("dd.code");
        }
    }
}
