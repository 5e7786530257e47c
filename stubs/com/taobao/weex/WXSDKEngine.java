// Stand-in for the Weex runtime, the host that loads this module: only what DingPlug uses.
package com.taobao.weex;

import com.taobao.weex.common.WXModule;

public class WXSDKEngine {

    /** A module that the host destroys with its page. */
    public static abstract class DestroyableModule extends WXModule {
        public abstract void destroy();
    }
}
