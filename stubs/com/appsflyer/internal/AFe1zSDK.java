// Stand-in for the AppsFlyer attribution SDK (not available here): the remote-config listener the code implements.
package com.appsflyer.internal;

public interface AFe1zSDK {
    void onRemoteConfigUpdateFinished(AFe1ySDK fetchResult);
}
