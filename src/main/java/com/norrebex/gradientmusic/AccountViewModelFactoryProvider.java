/*
 * Supplies a new RectViewModel.Factory built from the App instance on each invoke; MainActivity
 * uses the shared INSTANCE as the account view model's factory source.
 */
package com.norrebex.gradientmusic;

import hg.k_2;

import kotlin.jvm.functions.Function0;

import app.di.RectViewModel;

public final class AccountViewModelFactoryProvider extends k_2 implements Function0 {
   public static final AccountViewModelFactoryProvider INSTANCE = new AccountViewModelFactoryProvider();

   public AccountViewModelFactoryProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new RectViewModel.Factory(App.Companion.getInstance());
   }
}
