/*
 * Bundles two captured objects and an integer kind into one object that can act as a text-track
 * candidate factory, a ListenerSet event, a SynchronizationGuard critical section, a SQL-statement
 * function or a LiveData observer. Each interface method casts first and second to the types it
 * needs, so calling a method whose casts don't match what was stored throws ClassCastException.
 * Only onChanged reads kind, choosing between a media-list observer and a now-playing observer.
 * Those two branches expect first and second in opposite roles.
 */
package app.dispatch;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.Observer;

import java.util.Arrays;
import java.util.List;

import analytics.EventCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import app.assets.MusicController;
import app.assets.PlaceholderValues;
import app.home.MediaListViewModel;
import app.player2.NowPlayingViewModel;
import androidx.arch.core.util.Function;
import collect.FixedCollection;
import collect.FixedList;
import common.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.Player;
import scheduling.UploadWorker;
import selection.TrackChooser;
import com.google.android.exoplayer2.source.TrackGroup;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BoundTask implements Function, SynchronizationGuard.CriticalSection, ListenerSet.IterationFinishedEvent,
    ListenerSet.Event, TrackChooser.Candidate.Factory, Observer {
  /**
   * Read only by onChanged: 5 selects the media-list branch, any other value the now-playing
   * branch.
   */
  public final int kind;

  /**
   * first and second hold the captured values with no checks; each method casts them itself, so
   * their types are fixed by the method called, not by the class.
   */
  public final Object first;

  public final Object second;

  /**
   * Makes one TextCandidate per track in the group, in track order, each given the same parameters
   * and label plus its own support flag from supports[k]; supports must therefore be at least as
   * long as the group.
   */
  @Override
        public final List create(int index, TrackGroup trackSet, int[] supports)
        {
          TrackChooser.Parameters parameters = (TrackChooser.Parameters)first;
          String label = (String)second;
          ArrayUtils.checkNonNegative(4, "initialCapacity");
          Object[] elements = new Object[4];
          int size = 0;
          for (int k = 0; k < trackSet.length; k++)
          {
            TrackChooser.TextCandidate candidate = new TrackChooser.TextCandidate(index, trackSet, k, parameters, supports[k], label);
            int newSize = size + 1;
            // grow the backing array when it is full
            if (elements.length < newSize) {
              // Example: starting with 4 slots, the fifth track needs newSize 5, so the array is
              // copied to whatever capacity expandedCapacity(4, 5) returns before the candidate is
              // stored.
              elements = Arrays.copyOf(elements, FixedCollection.Builder.expandedCapacity(elements.length, newSize));
            }
            elements[size] = candidate;
            size = newSize;
          }
          // Only the first size entries are live, so trailing null slots left by growth are
          // excluded by passing size; a group with no tracks yields an empty list.
          return FixedList.fromArray(elements, size);
        }

  /**
   * Forwards the flags gathered during a ListenerSet iteration to one AnalyticsListener, pairing
   * them with the collector's event times; first must be the EventCollector and second the Player.
   */
  @Override
  public final void invoke(Object value, FlagSet flags) {
    ((AnalyticsListener)value).onEvents((Player)second, new AnalyticsListener.Events(flags, ((EventCollector)first).eventTimes));
  }

  /**
   * Runs as a critical section: loads the stored event batch for the TransportContext held in
   * second from the UploadWorker's event store.
   */
  @Override
  public final Object execute() {
    return ((UploadWorker)first).eventStore.loadBatch((TransportContext)second);
  }

  /**
   * Notifies one Player.Listener that the first frame was rendered; first and second are not used
   * here.
   */
  @Override
  public final void invoke(Object value) {
    ((Player.Listener)value).onRenderedFirstFrame();
  }

  /**
   * Compiles the pending SQL on the database passed in, binds each stored argument in order, then
   * hands the compiled statement to the function in second and returns that function's result.
   */
  @Override
  public final Object apply(Object value) {
    AutoCloseDatabase.PendingStatement statement = (AutoCloseDatabase.PendingStatement)first;
    Function function = (Function)second;
    SupportSQLiteStatement program = ((SupportSQLiteDatabase)value).compileStatement(statement.sql);
    int j;
    // bind arguments use 1-based indexes
    for (int i = 0; i < statement.bindings.size(); i = j) {
      j = i + 1;
      // Example: bindings [null, 5L, "a"] become bindNull(1), bindLong(2, 5) and bindString(3,
      // "a"); a value of any other type gets no bind call for its index.
      Object binding = statement.bindings.get(i);
      if (binding == null)
        program.bindNull(j);
      else if ((binding instanceof Long))
        program.bindLong(j, ((Long)binding).longValue());
      else if ((binding instanceof Double))
        program.bindDouble(j, ((Double)binding).doubleValue());
      else if ((binding instanceof String))
        program.bindString(j, (String)binding);
      else if ((binding instanceof byte[]))
        program.bindBlob(j, (byte[])binding);
    }
    return function.apply(program);
  }

  /**
   * Observes playback state; in both branches a null state is replaced with the empty placeholder,
   * and the current metadata is read from the controller at the moment of the change.
   */
  @Override
  public final void onChanged(Object value) {
    switch (this.kind) {
    case 5: {
      MusicController musicServiceConnection = (MusicController)first;
      MediaListViewModel viewModel = (MediaListViewModel)second;
      PlaybackStateCompat playbackState = (PlaybackStateCompat)value;
      Intrinsics.checkNotNullParameter(musicServiceConnection, "$musicServiceConnection");
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      if (playbackState == null)
        playbackState = PlaceholderValues.EMPTY_PLAYBACK_STATE;
      MediaMetadataCompat metadata = musicServiceConnection.currentMetadata.d();
      if (metadata == null)
        metadata = PlaceholderValues.EMPTY_METADATA;
      Intrinsics.checkNotNullExpressionValue(metadata, "musicServiceConnection.n\u2026.value ?: NOTHING_PLAYING");
      // The track list is republished only when the current metadata carries a media ID; otherwise
      // it keeps its previous value.
      if (metadata.getString("android.media.metadata.MEDIA_ID") != null)
        viewModel.mutableTracks.l(viewModel.buildTrackList(playbackState, metadata));
      return;
    }
    default: {
      NowPlayingViewModel viewModel = (NowPlayingViewModel)first;
      MusicController musicServiceConnection = (MusicController)second;
      PlaybackStateCompat playbackState = (PlaybackStateCompat)value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(musicServiceConnection, "$musicServiceConnection");
      // The substituted state is stored on the view model before updateNowPlaying, so the call and
      // later readers of the field see the same value.
      viewModel.playbackState = (playbackState == null ? PlaceholderValues.EMPTY_PLAYBACK_STATE : playbackState);
      MediaMetadataCompat metadata = musicServiceConnection.currentMetadata.d();
      if (metadata == null)
        metadata = PlaceholderValues.EMPTY_METADATA;
      Intrinsics.checkNotNullExpressionValue(metadata, "musicServiceConnection.n\u2026.value ?: NOTHING_PLAYING");
      viewModel.updateNowPlaying(viewModel.playbackState, metadata);
      return;
    }
    }
  }

  public BoundTask(Object first, Object second, int kind)
  {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}
