/*
 * Runs as a Robolectric test so that one module call can be tried from the command line against
 * the emulated Android framework, with results written to standard output.
 */
package com.quanovex.dingdoc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: loads DingPlug on a page, calls the JS method named by -Dmethod with the JSON of -Doptions,
 * prints what the callback gets, then destroys the module.
 */
@RunWith(RobolectricTestRunner.class)
public class DingPlugExample {

    @Test
    public void run() throws Exception {
        DingPlug plug = new DingPlug();
        plug.mWXSDKInstance = new WXSDKInstance(RuntimeEnvironment.getApplication());
        JSCallback print = data -> System.out.println(System.getProperty("method") + " -> " + data);
        // getMethods lists only public methods; a name that matches nothing, or matches an
        // unannotated method, invokes nothing and prints nothing.
        for (Method method : DingPlug.class.getMethods()) {
            if (method.getName().equals(System.getProperty("method")) && method.isAnnotationPresent(JSMethod.class)) {
                // One-parameter methods get only the callback; all others get the options first,
                // so any other signature makes invoke throw IllegalArgumentException. Without
                // -Doptions an empty object is passed.
                Object[] args = method.getParameterCount() == 1 ? new Object[] {print}
                        : new Object[] {JSON.parseObject(System.getProperty("options", "{}")), print};
                method.invoke(plug, args);
            }
        }
        // Runs everything queued on the main looper during the call, so its output appears before
        // destroy.
        shadowOf(Looper.getMainLooper()).idle();
        plug.destroy();
    }
}
