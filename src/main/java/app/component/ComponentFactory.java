/*
 * Component factory whose kind field selects what a(c_2) builds from the container. Kind 0
 * delegates to AbtRegistrar. Kind 1 builds an AbtExperimentController from the container's
 * Context, a string from d_2's e(), the InteropListener set and a HeartbeatSource provider. Any
 * other kind builds a HeartbeatController from the HeartbeatProvider set and one shared
 * HeartbeatCollector. The three static instances cover kinds 0, 1 and 2.
 */
package app.component;

import android.content.Context;

import com.google.firebase.abt.component.AbtRegistrar;

import java.util.Set;

import controller.AbtExperimentController;
import controller.InteropListener;

import heartbeat.HeartbeatCollector;
import heartbeat.HeartbeatController;
import heartbeat.HeartbeatProvider;
import heartbeat.HeartbeatSource;

import nb.d_2;

import qc.b_2;

import runtime.ComponentRuntimeContainer;

import tb.c_2;
import tb.e_2;

public final class ComponentFactory implements e_2 {
  public static final ComponentFactory abtFactory = new ComponentFactory(0);
  public static final ComponentFactory experimentFactory = new ComponentFactory(1);
  public static final ComponentFactory heartbeatFactory = new ComponentFactory(2);
  public final int kind;

  @Override
  public final Object a(c_2 componentContainer) {
    Object result;
    switch(this.kind) {
      case 0:
        result = AbtRegistrar.a(componentContainer);
        break;
      case 1: {
        // Kinds 1 and 2 require a ComponentRuntimeContainer; any other container throws
        // ClassCastException here.
        ComponentRuntimeContainer runtimeContainer = (ComponentRuntimeContainer)componentContainer;
        Context context = runtimeContainer.get(Context.class);
        String firebaseNamespace = runtimeContainer.get(d_2.class).e();
        Set listeners = runtimeContainer.setOf(InteropListener.class);
        b_2 heartbeatInfo = runtimeContainer.getProvider(HeartbeatSource.class);
        result = new AbtExperimentController(context, firebaseNamespace, listeners, heartbeatInfo);
        break;
      }
      default: {
        Set providers = ((ComponentRuntimeContainer)componentContainer).setOf(HeartbeatProvider.class);
        HeartbeatCollector collector = HeartbeatCollector.instance;
        if (collector == null) {
          // The collector is created lazily and checked again under the class lock, so two callers
          // that both saw null do not both create one.
          synchronized(HeartbeatCollector.class) {
            collector = HeartbeatCollector.instance;
            if (collector == null) {
              collector = new HeartbeatCollector(0);
              HeartbeatCollector.instance = collector;
            }
          }
        }

        result = new HeartbeatController(providers, collector);
        break;
      }
    }

    return result;
  }

  public ComponentFactory(int kind) {
    this.kind = kind;
  }
}
