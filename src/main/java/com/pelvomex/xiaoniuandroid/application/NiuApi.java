/*
 * Holds static service requests that several screens send the same way. Each sends its request
 * through NiuAsyncHttp with the given context.
 */
package com.pelvomex.xiaoniuandroid.application;

import android.content.Context;

import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;

/**
 * Service calls shared by several screens.
 */
public class NiuApi {

    /** The function codes of the signed-in user (1501); the reply goes to the context's setResultJsonData(…, 1501). */
    public static void getAllFuncCodebyCurrUser(Context context) {
        // The request carries nothing but the service code, and the context receives the reply.
        new NiuAsyncHttp(1501, context).doCommunicate(new NiuDataParser(1501).getData());
    }
}
