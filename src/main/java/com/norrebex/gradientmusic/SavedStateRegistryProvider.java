/*
 * Returns the activity's default view-model creation extras on each invoke; MainActivity passes it
 * as the extras source for the player view model's ViewModelLazy.
 */
package com.norrebex.gradientmusic;

import androidx.activity.ComponentActivity;

import hg.k_2;

import kotlin.jvm.functions.Function0;

public final class SavedStateRegistryProvider extends k_2 implements Function0 {
   public final ComponentActivity activity;

   public SavedStateRegistryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
