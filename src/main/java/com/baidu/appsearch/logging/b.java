/*
 * Passes a tag and message straight to the Android debug log.
 */
package com.baidu.appsearch.logging;

import android.util.Log;

public class b {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
