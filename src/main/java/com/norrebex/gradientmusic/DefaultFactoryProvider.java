/*
 * Returns the wrapped activity's default ViewModelProvider.Factory when invoked; MainActivity
 * keeps it as the alternative factory supplier for the account view model when the shared provider
 * is absent.
 */
package com.norrebex.gradientmusic;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import hg.k_2;

import kotlin.jvm.functions.Function0;

public final class DefaultFactoryProvider extends k_2 implements Function0 {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      return factory;
   }
}
