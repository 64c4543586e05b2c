/*
 * Returns the wrapped activity's ViewModelStore on each invoke; MainActivity uses it as the store
 * source for the player view model, scoping that view model to the activity.
 */
package com.norrebex.gradientmusic;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import hg.k_2;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends k_2 implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      return store;
   }
}
