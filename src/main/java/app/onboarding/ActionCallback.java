/*
 * Declares a callback with one method that takes no arguments and returns nothing.
 */
package app.onboarding;

public interface ActionCallback {

    void onAction();
}
