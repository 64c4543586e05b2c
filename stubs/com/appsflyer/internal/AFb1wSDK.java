// Stand-in for the AppsFlyer attribution SDK (not available here): only the members the code calls; they do nothing.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1wSDK {
    public static void a(AFb1wSDK sdk, AFe1ySDK fetchResult) {
    }

    public static void b(AFb1wSDK sdk, Context context, Intent intent) {
    }
}
