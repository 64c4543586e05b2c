// Stand-in for the AppsFlyer attribution SDK (not available here): only the members the code calls; they do nothing.
package com.appsflyer.internal;

public class AFc1tSDK {
    public static void a(AFc1tSDK sdk) {
    }

    public static void b(AFc1tSDK sdk, Throwable error, String message) {
    }

    public static void d(AFc1tSDK sdk) {
    }
}
