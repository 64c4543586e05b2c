package app.di;

public final class EmptyInitializer extends BaseViewInjector {

  /**
   * inject() does nothing, so this type injects no members.
   */
  @Override
  public final void inject() {
  }
}
