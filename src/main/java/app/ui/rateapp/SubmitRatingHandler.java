/*
 * Single callback, implemented by RateAppDialog, that submits the current rating.
 */
package app.ui.rateapp;

public interface SubmitRatingHandler {
    void submitRating();
}
