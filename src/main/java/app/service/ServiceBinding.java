/*
 * Immutable record tying a service binding handle, a callback and a component name together. All
 * three are stored as Object, so readers cast them back.
 */
package app.service;

import android.content.ComponentName;

import app.aidl.ServiceBindingHandle;
import app.aidl.ServiceCallback;

public final class ServiceBinding {
    public final Object session;
    public final Object connection;
    public final Object component;

    public ServiceBinding(ServiceBindingHandle session, ServiceCallback connection, ComponentName component) {
        this.session = session;
        this.connection = connection;
        this.component = component;
    }
}
