/*
 * Provides stateless callback objects for many unrelated interfaces: SQL and cursor functions,
 * JSON object parsers, extractor factories, bundle readers for ratings, media requests, timeline
 * windows, ad groups and captions, feature-gate handlers, and a few fixed-result callbacks. Each
 * of the 26 shared instances carries only an integer kind. Most methods switch on it to pick a
 * branch, with a default branch for every kind not listed, while methods without a switch behave
 * the same for all kinds. No instance keeps state beyond its kind, so the shared constants can be
 * reused from any caller.
 */
package app.dispatch;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;

import ads.AdState;
import analysis.AnalysisManager;
import app.json.WriterEncoder;
import arch.OnClickListener;
import audioformat.AudioFormatExtractor;
import callbacks.OnCallbackListener;
import collections.ListSorting;
import component.ComponentInstance;
import container.ContainerFormatExtractor;
import crashjson.ReportJsonParser;
import crashreport.BinaryImageInfo;
import crashreport.CrashReport;
import drm.SessionManager;
import extractor.FormatExtractor;
import extractor.FormatExtractorFactory;
import inject.DeferredValue;
import inject.Provider;
import instrument.FieldTypeA;
import kotlin.jvm.internal.Intrinsics;
import monitor.InstallListener;
import monitor.MonitorInstaller;
import ordering.ReportComparators;
import persistence.EventStore;
import player.BooleanRating;
import player.BundleConvertible;
import player.MediaEntry;
import player.MediaTimeline;
import player.MetadataBundle;
import player.ScaleRating;
import registrar.RegistrarHandlers;
import reports.ErrorReport;
import reports.ReportsCallback;
import safety.CrashGuard;
import sdk.SdkSettings;
import sdkinternal.FeatureGate;
import sdkinternal.MonitorRegistry;
import sdkinternal.ReportFileFilters;
import sdkinternal.SdkUtils;
import source.SourceRegistry;
import sqlite.SQLiteStatementWrapper;
import stream.PacketFormatExtractor;
import stream.StreamFormatExtractor;
import tags.TagDecoder;
import tasks.OnCanceledListener;
import tasks.Task;
import tasks.TaskResults;
import text.Caption;
import transport.PayloadEncoding;
import util.Checks;
import util.Receiver;

public final class SwitchDispatcher implements OnClickListener, FeatureGate.Callback, EventStore.OnEventListener,
    BundleConvertible.Creator, Receiver, FormatExtractorFactory, TagDecoder.FramePredicate, DeferredValue.Handler,
    ReportJsonParser.ObjectParser, OnCanceledListener, OnCallbackListener {
  /**
   * Shared instances, one per kind 0 to 25; the number in each name equals the kind passed to the
   * constructor. Several kinds only matter to one method's switch, so each instance is meant for a
   * particular interface.
   */
  public static final SwitchDispatcher INSTANCE_0 = new SwitchDispatcher(0);

  public static final SwitchDispatcher INSTANCE_1 = new SwitchDispatcher(1);

  public static final SwitchDispatcher INSTANCE_2 = new SwitchDispatcher(2);

  public static final SwitchDispatcher INSTANCE_3 = new SwitchDispatcher(3);

  public static final SwitchDispatcher INSTANCE_4 = new SwitchDispatcher(4);

  public static final SwitchDispatcher INSTANCE_5 = new SwitchDispatcher(5);

  public static final SwitchDispatcher INSTANCE_6 = new SwitchDispatcher(6);

  public static final SwitchDispatcher INSTANCE_7 = new SwitchDispatcher(7);

  public static final SwitchDispatcher INSTANCE_8 = new SwitchDispatcher(8);

  public static final SwitchDispatcher INSTANCE_9 = new SwitchDispatcher(9);

  public static final SwitchDispatcher INSTANCE_10 = new SwitchDispatcher(10);

  public static final SwitchDispatcher INSTANCE_11 = new SwitchDispatcher(11);

  public static final SwitchDispatcher INSTANCE_12 = new SwitchDispatcher(12);

  public static final SwitchDispatcher INSTANCE_13 = new SwitchDispatcher(13);

  public static final SwitchDispatcher INSTANCE_14 = new SwitchDispatcher(14);

  public static final SwitchDispatcher INSTANCE_15 = new SwitchDispatcher(15);

  public static final SwitchDispatcher INSTANCE_16 = new SwitchDispatcher(16);

  public static final SwitchDispatcher INSTANCE_17 = new SwitchDispatcher(17);

  public static final SwitchDispatcher INSTANCE_18 = new SwitchDispatcher(18);

  public static final SwitchDispatcher INSTANCE_19 = new SwitchDispatcher(19);

  public static final SwitchDispatcher INSTANCE_20 = new SwitchDispatcher(20);

  public static final SwitchDispatcher INSTANCE_21 = new SwitchDispatcher(21);

  public static final SwitchDispatcher INSTANCE_22 = new SwitchDispatcher(22);

  public static final SwitchDispatcher INSTANCE_23 = new SwitchDispatcher(23);

  public static final SwitchDispatcher INSTANCE_24 = new SwitchDispatcher(24);

  public static final SwitchDispatcher INSTANCE_25 = new SwitchDispatcher(25);

  /**
   * Selects the branch in each switching method; a value not matched falls to that method's
   * default.
   */
  public final int kind;

  /**
   * Kind 0 executes the wrapped statement and kind 5 reads a single long. Every other kind returns
   * the input cast to Boolean, which throws ClassCastException for a non-null value that isn't a
   * Boolean.
   */
  @Override
  public final Object apply(Object value) {
    switch (this.kind) {
    case 0: {
      SQLiteStatementWrapper sQLiteStatementWrapper = (SQLiteStatementWrapper) value;
      return sQLiteStatementWrapper.execute();
    }
    case 5: {
      Cursor localCursor = (Cursor) value;
      PayloadEncoding encoding = EventStore.defaultEncoding;
      // An empty cursor, or one already past its last row, yields null; otherwise the first column
      // of the next row comes back as a Long.
      if (!localCursor.moveToNext()) {
        return (Object) null;
      }
      return Long.valueOf(localCursor.getLong(0));
    }
    default:
      return (Boolean) value;
    }
  }

  /**
   * Kind 21 parses one entry through ReportJsonParser; every other kind reads one JSON object
   * describing a binary image into a builder.
   */
  @Override
  public final Object parse(JsonReader reader) throws IOException {
    switch (this.kind) {
      default: {
        WriterEncoder encoder = ReportJsonParser.encoder;
        BinaryImageInfo.Builder builder = new BinaryImageInfo.Builder();
        reader.beginObject();
        while (reader.hasNext()) {
          String str = reader.nextName();
          Objects.requireNonNull(str);
          // Keys may come in any order, and a key seen twice overwrites the earlier value. Unknown
          // keys are skipped so that the reader stays aligned on the next name.
          switch (str) {
          case "baseAddress":
            builder.baseAddress = reader.nextLong();
            break;
          case "size":
            builder.size = reader.nextLong();
            break;
          case "name":
            String name = reader.nextString();
            Objects.requireNonNull(name, "Null name");
            builder.name = name;
            break;
          case "uuid":
            // The uuid arrives Base64-encoded; the decoded bytes are turned into text with
            // CrashReport.CHARSET rather than kept as bytes.
            byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
            builder.uuid = new String(uuidBytes, CrashReport.CHARSET);
            break;
          default:
            reader.skipValue();
            break;
          }
        }
        // endObject must follow the loop so the reader is left after this object for the caller.
        reader.endObject();
        return builder.build();
      }
      case 21: {
        return ReportJsonParser.parseEntry(reader);
      }
    }
  }

  /**
   * Each call returns a new one-element array holding a fresh extractor: kinds 12, 13 and 14 pick
   * the audio, container and stream extractors, and all other kinds the packet extractor.
   */
  @Override
  public final FormatExtractor[] createExtractors() {
    switch (this.kind) {
    default: {
      return new FormatExtractor[] {
       new PacketFormatExtractor()
      };
    }
    case 14: {
      return new FormatExtractor[] {
       new StreamFormatExtractor()
      };
    }
    case 13: {
      return new FormatExtractor[] {
       new ContainerFormatExtractor()
      };
    }
    case 12: {
      return new FormatExtractor[] {
       new AudioFormatExtractor()
      };
    }
    }
  }

  /**
   * Rebuilds a value from a Bundle; each field's key comes from the target type's keyForField, so
   * the field numbers must match the ones used to write the bundle.
   */
  @Override
  public final BundleConvertible fromBundle(Bundle bundle) {
    switch (this.kind) {
    case 6: {
      // Field 0 holds a type tag that must be 0 here, and a bundle without it reads -1 and fails
      // the check. Field 1 tells whether a rating was given, and only then is field 2 read as the
      // value.
      Checks.checkArgument(bundle.getInt(BooleanRating.keyForField(0), -1) == 0);
      return bundle.getBoolean(BooleanRating.keyForField(1), false)
          ? new BooleanRating(bundle.getBoolean(BooleanRating.keyForField(2), false))
          : new BooleanRating();
    }
    case 7: {
      // Missing keys leave the corresponding builder fields null.
      MediaEntry.RequestInfo.Builder builder = new MediaEntry.RequestInfo.Builder();
      builder.uri = (Uri) bundle.getParcelable(MediaEntry.RequestInfo.keyForField(0));
      builder.searchQuery = bundle.getString(MediaEntry.RequestInfo.keyForField(1));
      builder.extras = bundle.getBundle(MediaEntry.RequestInfo.keyForField(2));
      return new MediaEntry.RequestInfo(builder);
    }
    case 8: {
      return new MetadataBundle(bundle);
    }
    case 9: {
      // The type tag must be 2. Example: max 5 with no rating key reads -1 and gives an unrated
      // ScaleRating(5); with rating 3.5 it gives ScaleRating(5, 3.5).
      Checks.checkArgument(bundle.getInt(ScaleRating.keyForField(0), -1) == 2);
      int maxStars = bundle.getInt(ScaleRating.keyForField(1), 5);
      float rating = bundle.getFloat(ScaleRating.keyForField(2), -1.0F);
      return rating == -1.0F ? new ScaleRating(maxStars) : new ScaleRating(maxStars, rating);
    }
    case 10: {
      // -9223372036854775807L marks a time that is not set
      Bundle mediaBundle = bundle.getBundle(MediaTimeline.TimeWindow.keyForField(1));
      // The nested media entry and live settings are rebuilt through their own creators, and each
      // is null when its sub-bundle is absent.
      MediaEntry mediaEntry = mediaBundle != null ? (MediaEntry) MediaEntry.CREATOR.fromBundle(mediaBundle) : null;
      long presentationStartTimeMs = bundle.getLong(MediaTimeline.TimeWindow.keyForField(2), -9223372036854775807L);
      long windowStartTimeMs = bundle.getLong(MediaTimeline.TimeWindow.keyForField(3), -9223372036854775807L);
      long elapsedRealtimeEpochOffsetMs = bundle.getLong(MediaTimeline.TimeWindow.keyForField(4), -9223372036854775807L);
      boolean isSeekable = bundle.getBoolean(MediaTimeline.TimeWindow.keyForField(5), false);
      boolean isDynamic = bundle.getBoolean(MediaTimeline.TimeWindow.keyForField(6), false);
      Bundle liveBundle = bundle.getBundle(MediaTimeline.TimeWindow.keyForField(7));
      MediaEntry.LiveSettings liveSettings = liveBundle != null
          ? (MediaEntry.LiveSettings) MediaEntry.LiveSettings.CREATOR.fromBundle(liveBundle) : null;
      boolean isPlaceholder = bundle.getBoolean(MediaTimeline.TimeWindow.keyForField(8), false);
      long defaultPositionUs = bundle.getLong(MediaTimeline.TimeWindow.keyForField(9), 0L);
      long durationUs = bundle.getLong(MediaTimeline.TimeWindow.keyForField(10), -9223372036854775807L);
      int firstPeriodIndex = bundle.getInt(MediaTimeline.TimeWindow.keyForField(11), 0);
      int lastPeriodIndex = bundle.getInt(MediaTimeline.TimeWindow.keyForField(12), 0);
      long positionInFirstPeriodUs = bundle.getLong(MediaTimeline.TimeWindow.keyForField(13), 0L);
      MediaTimeline.TimeWindow window = new MediaTimeline.TimeWindow();
      // The window always gets the shared default uid and a null third argument; only the fields
      // read above come from the bundle.
      window.set(MediaTimeline.TimeWindow.defaultUid, mediaEntry, null, presentationStartTimeMs, windowStartTimeMs,
          elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveSettings, defaultPositionUs, durationUs,
          firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
      // Assigned after set, so the bundle's placeholder flag is the value the window ends with.
      window.isPlaceholder = isPlaceholder;
      return window;
    }
    case 18: {
      long timeUs = bundle.getLong(AdState.AdGroup.keyForField(0));
      // The count defaults to -1 when the key is absent.
      int count = bundle.getInt(AdState.AdGroup.keyForField(1), -1);
      ArrayList uriList = bundle.getParcelableArrayList(AdState.AdGroup.keyForField(2));
      int[] states = bundle.getIntArray(AdState.AdGroup.keyForField(3));
      long[] durations = bundle.getLongArray(AdState.AdGroup.keyForField(4));
      long contentResumeOffsetUs = bundle.getLong(AdState.AdGroup.keyForField(5));
      boolean isServerSide = bundle.getBoolean(AdState.AdGroup.keyForField(6));
      // Absent arrays become empty arrays, so the AdGroup never receives null for states, uris or
      // durations; the Uri list is copied into an array.
      return new AdState.AdGroup(timeUs, count, states == null ? new int[0] : states,
          uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
          durations == null ? new long[0] : durations, contentResumeOffsetUs, isServerSide);
    }
    // Every remaining kind rebuilds a Caption.
    default: {
      // -3.4028235E38F and Integer.MIN_VALUE mark values that are not set
      boolean colorSet = true;
      CharSequence text = bundle.getCharSequence(Caption.keyForField(0));
      Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Caption.keyForField(1));
      Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Caption.keyForField(2));
      Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.keyForField(3));
      float line;
      int lineType;
      // line and lineType are read only as a pair: if either key is missing, both take their unset
      // values, even when the other key is present.
      if (bundle.containsKey(Caption.keyForField(4)) && bundle.containsKey(Caption.keyForField(5))) {
        line = bundle.getFloat(Caption.keyForField(4));
        lineType = bundle.getInt(Caption.keyForField(5));
      } else {
        line = -3.4028235E38F;
        lineType = Integer.MIN_VALUE;
      }
      int lineAnchor = bundle.containsKey(Caption.keyForField(6)) ? bundle.getInt(Caption.keyForField(6)) : Integer.MIN_VALUE;
      float position = bundle.containsKey(Caption.keyForField(7)) ? bundle.getFloat(Caption.keyForField(7)) : -3.4028235E38F;
      int positionAnchor = bundle.containsKey(Caption.keyForField(8)) ? bundle.getInt(Caption.keyForField(8)) : Integer.MIN_VALUE;
      float textSize;
      int textSizeType;
      // Text size is paired the same way: key 10 is the size and key 9 its type, and the
      // constructor takes them in type-then-size order.
      if (bundle.containsKey(Caption.keyForField(10)) && bundle.containsKey(Caption.keyForField(9))) {
        textSize = bundle.getFloat(Caption.keyForField(10));
        textSizeType = bundle.getInt(Caption.keyForField(9));
      } else {
        textSize = -3.4028235E38F;
        textSizeType = Integer.MIN_VALUE;
      }
      float size = bundle.containsKey(Caption.keyForField(11)) ? bundle.getFloat(Caption.keyForField(11)) : -3.4028235E38F;
      float bitmapHeight = bundle.containsKey(Caption.keyForField(12)) ? bundle.getFloat(Caption.keyForField(12)) : -3.4028235E38F;
      int windowColor;
      // Example: with key 13 present and key 14 true, windowColorSet is true. With key 14 true but
      // no key 13, the color falls back to -16777216 and windowColorSet is false, as it is
      // whenever key 14 is false or absent.
      if (bundle.containsKey(Caption.keyForField(13))) {
        windowColor = bundle.getInt(Caption.keyForField(13));
      } else {
        windowColor = -16777216;
        colorSet = false;
      }
      boolean windowColorSet = !bundle.getBoolean(Caption.keyForField(14), false) ? false : colorSet;
      int verticalType = bundle.containsKey(Caption.keyForField(15)) ? bundle.getInt(Caption.keyForField(15)) : Integer.MIN_VALUE;
      // Shear defaults to 0 rather than to an unset marker.
      float shearDegrees = bundle.containsKey(Caption.keyForField(16)) ? bundle.getFloat(Caption.keyForField(16)) : 0.0F;
      return new Caption(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
          positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType,
          shearDegrees);
    }
    }
  }

  /**
   * Runs when a feature gate resolves, and does nothing when enabled is false. Kind 3 starts
   * analysis, kind 1 installs the monitor, and every other kind sends stored error reports.
   */
  @Override
  public final void onCompleted(boolean enabled) {
    switch (this.kind) {
    default: {
      if (enabled) {
        SdkSettings settings = SdkSettings.INSTANCE;
        // Reports go out only if reporting is on and data processing is not restricted. A missing
        // report directory gives an empty file list, which still leads to a send of an empty
        // array.
        if ((SdkSettings.isReportingEnabled()) && (!SdkUtils.isDataProcessingRestricted())) {
          File[] files;
          File reportDir = FieldTypeA.getReportDirectory();
          if (reportDir == null) {
            files = new File[0];
          } else {
            files = reportDir.listFiles(ReportFileFilters.ERROR_REPORT_FILTER);
            Intrinsics.checkNotNullExpressionValue(files, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
          }
          ArrayList reports = new ArrayList<>();
          int count = files.length;
          for (int j = 0; j < count; j++) {
            File file = files[j];
            ErrorReport report = new ErrorReport(file);
            // A file whose parsed report lacks a message or a timestamp is dropped.
            boolean invalid = (report.message == null) || (report.timestamp == null);
            if (!invalid) {
              reports.add(report);
            }
          }
          ListSorting.sortWith(reports, ReportComparators.reportComparator);
          JSONArray reportArray = new JSONArray();
          // At most 1000 reports go into the payload, taken from the start of the sorted list.
          // Example: 1200 valid reports send the first 1000, while ReportsCallback still receives
          // all 1200.
          for (int i = 0; i < reports.size() && i < 1000; i++) {
            reportArray.put(reports.get(i));
          }
          FieldTypeA.sendReports("error_reports", reportArray, new ReportsCallback(reports, 0));
        }
      }
      return;
    }
    case 3: {
      if (enabled) {
        AnalysisManager manager = AnalysisManager.INSTANCE;
        // Skipped once CrashGuard has recorded a crash for AnalysisManager. The static flag is set
        // before enable runs and stays set if enable throws; the throwable goes to CrashGuard for
        // that class instead of propagating.
        if (!CrashGuard.hasCrashed(AnalysisManager.class)) {
          try {
            AnalysisManager.enabled = true;
            manager.enable();
          } catch (Throwable throwable) {
            CrashGuard.handleThrowable(throwable, AnalysisManager.class);
          }
        }
      }
      return;
    }
    case 1: {
      SdkSettings settings = SdkSettings.INSTANCE;
      // The listener is added to the registry before monitoring starts, so it is present when
      // monitoring begins; any throwable is passed to CrashGuard under MonitorInstaller.
      if ((enabled) && (!CrashGuard.hasCrashed(MonitorInstaller.class))) {
        try {
          MonitorRegistry registry = MonitorRegistry.INSTANCE;
          InstallListener listener = new InstallListener();
          MonitorRegistry.monitors.add(listener);
          MonitorRegistry.startMonitoring();
          return;
        } catch (Throwable throwable) {
          CrashGuard.handleThrowable(throwable, MonitorInstaller.class);
        }
      }
      return;
    }
  }
  }

  /**
   * Returns false for every input, whatever the kind.
   */
  @Override
  public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
    SwitchDispatcher predicate = TagDecoder.noFramesPredicate;
    return false;
  }

  /**
   * Takes no action on the provider for any kind.
   */
  @Override
  public final void handle(Provider provider) {
    SwitchDispatcher handler = RegistrarHandlers.noOpHandler;
  }

  /**
   * Ignores the response and returns a task already completed with a null result.
   */
  @Override
  public final Task then(Object value) {
    com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) value;
    return TaskResults.forResult(null);
  }

  /**
   * Returns a new ComponentInstance on every call, ignoring its argument.
   */
  @Override
  public final Object onCallback(Object value) {
    return new ComponentInstance();
  }

  /**
   * Kind 11 releases a session reference; every other kind runs the handle of a source registry
   * entry.
   */
  @Override
  public final void accept(Object value) {
    switch (this.kind) {
    case 11: {
      SessionManager.SessionReference reference = (SessionManager.SessionReference) value;
      reference.release();
      return;
    }
    default: {
      SourceRegistry.Entry entry = (SourceRegistry.Entry) value;
      entry.handle.run();
      return;
    }
    }
  }

  public SwitchDispatcher(int kind) {
    this.kind = kind;
  }
}
