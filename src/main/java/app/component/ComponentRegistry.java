/*
 * Holds a Context, a provider of AnalyticsConnector and an empty HashMap created in the
 * constructor. Nothing here fills or reads the map.
 */
package app.component;

import android.content.Context;

import java.util.HashMap;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import com.google.firebase.inject.Provider;

public final class ComponentRegistry {
  public final Context context;
  public final Provider<AnalyticsConnector> provider;
  public final HashMap instances;

  public ComponentRegistry(Context context, Provider<AnalyticsConnector> provider) {
    this.instances = new HashMap();
    this.context = context;
    this.provider = provider;
  }
}
