// Stand-in for DingTalk's share SDK: a web page to share.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class DDWebpageMessage implements DDMediaMessage.IMediaObject {
    public String mUrl;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("dd.url", mUrl);
    }
}
