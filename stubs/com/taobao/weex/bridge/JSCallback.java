// Stand-in for the Weex runtime: hands a module's result back to the page.
package com.taobao.weex.bridge;

public interface JSCallback {
    /**
     * This stub has only invoke, unlike Weex's JSCallback, which also has invokeAndKeepAlive for
     * calling back more than once.
     */
    void invoke(Object data);
}
