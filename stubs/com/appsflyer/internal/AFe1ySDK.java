// Stand-in for the AppsFlyer attribution SDK (not available here): the remote-config fetch result type the code names.
package com.appsflyer.internal;

public class AFe1ySDK {
}
