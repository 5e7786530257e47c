// Stand-in for the Weex runtime: the base of a module; the host sets the page instance it runs in.
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
