package app.service;

import android.content.ComponentName;

import app.aidl.ServiceBindingHandle;

/** A connected service as its connection hands it on: the service's handle and its component. */
public final class ServiceStub {
    public final ServiceBindingHandle binder;
    public final ComponentName component;

    public ServiceStub(ServiceBindingHandle binder, ComponentName component) {
        this.binder = binder;
        this.component = component;
    }
}
