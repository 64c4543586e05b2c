/*
 * Injection entry point that HiltFragment calls once per RateAppDialog instance.
 */
package app.ui.rateapp;

public interface RateAppDialogComponent {
    void inject(RateAppDialog rateAppDialog);
}
