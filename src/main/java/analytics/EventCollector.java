package analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** ExoPlayer's DefaultAnalyticsCollector state (private in the library) under the name that BoundTask reads: the latest event time per event flag. */
public abstract class EventCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
}
