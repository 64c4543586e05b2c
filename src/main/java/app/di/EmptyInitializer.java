package app.di;

public final class EmptyInitializer extends BaseViewInjector {

  /**
   * onAction() does nothing, so this type injects no members.
   */
  @Override
  public final void onAction() {
  }
}
