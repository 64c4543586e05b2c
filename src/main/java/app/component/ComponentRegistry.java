package app.component;

import android.content.Context;

import java.util.HashMap;

import dependency.ProviderDependency;

import qc.b_2;

/**
 * Keeps the context and provider it is given, plus an instances map that always starts empty.
 */
public final class ComponentRegistry {
  public final Context context;
  public final b_2<ProviderDependency> provider;
  public final HashMap instances;

  public ComponentRegistry(Context context, b_2<ProviderDependency> provider) {
    this.instances = new HashMap();
    this.context = context;
    this.provider = provider;
  }
}
