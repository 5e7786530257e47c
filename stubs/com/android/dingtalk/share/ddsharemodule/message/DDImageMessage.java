// Stand-in for DingTalk's share SDK: a image to share.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public String mImageUrl;

    @Override
    public void toBundle(Bundle bundle) {
        bundle.putString("dd.imageUrl", mImageUrl);
    }
}
