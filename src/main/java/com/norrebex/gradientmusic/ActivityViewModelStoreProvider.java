/*
 * Returns the wrapped activity's ViewModelStore when invoked; MainActivity gives it to the account
 * view model's ViewModelLazy, so that view model lives in the activity's store and survives
 * configuration changes.
 */
package com.norrebex.gradientmusic;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import hg.k_2;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelStoreProvider extends k_2 implements Function0 {
   public final ComponentActivity activity;

   public ActivityViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      return store;
   }
}
