// Stand-in for DingTalk's share SDK: a text to share.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class DDTextMessage implements DDMediaMessage.IMediaObject {
    public String mText;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("dd.text", mText);
    }
}
