// Stand-in for DingTalk's share SDK: a shared message, its title, summary and thumb around one media object.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class DDMediaMessage {
    public IMediaObject mMediaObject;
    public String mTitle;
    public String mContent;
    public String mThumbUrl;

    public interface IMediaObject {
        void toBundle(Bundle bundle);
    }

    void toBundle(Bundle bundle) {
        bundle.putString("dd.title", mTitle);
        bundle.putString("dd.content", mContent);
        bundle.putString("dd.thumbUrl", mThumbUrl);
        mMediaObject.toBundle(bundle);
    }
}
