/*
 * Wraps an ExoPlayer so that skipping forward inside a flow playlist rebuilds the queue instead of
 * advancing. Each skip is counted on the service's current playlist. For a flow, the code finds
 * the playing track and builds a map from media id to rank. It sorts the playlist's items with
 * MediaIdOrderComparator and hands the result to MusicService.playQueue. Other playlist types, or
 * no playlist, use the wrapped player's own skip.
 */
package com.norrebex.gradientmusic.player;

import android.support.v4.media.MediaMetadataCompat;

import app.assets.MediaSourceType;
import app.assets.Playlist;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import media.MediaQueueUtils;

import vf.h0_2;
import vf.p;
import vf.x_2;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;

public final class FlowSkipToNextCallback extends ForwardingPlayer {

    public final MusicService service;

    /**
     * Skipping inside a flow requeues the flow, ranking tracks by the map built below;
     * anything else is passed on to the wrapped player.
     */
    @Override
    public final void seekToNext() {
        MediaSourceType flowType = MediaSourceType.FLOW;
        Playlist playlist = service.currentPlaylist;

        if (playlist != null) {
            // The count is raised before the type check, so skips in non-flow playlists are
            // counted too.
            playlist.skippedCount = playlist.skippedCount + 1;
            Map<String, Integer> mediaIdOrder;
            if (playlist.mediaSourceType == flowType) {
                // The wrapped player's current index is read against the list maybeShuffle returns
                // for the service's shuffle flag, not against playlist.items.
                List shuffledReplacedQueue = MediaQueueUtils.maybeShuffle(playlist.items, service.isShuffled);

                MediaMetadataCompat currentTrack = (MediaMetadataCompat) shuffledReplacedQueue.get(getWrappedPlayer().getCurrentMediaItemIndex());
                // The buckets below match other tracks against this genre id with
                // Intrinsics.areEqual, so a null genre matches tracks whose genre is also null.
                String currentGenre = currentTrack.getString("com.norrebex.gradientmusic.GENRE_ID");

                if (playlist.skippedCount == 1) {
                    // Other tracks of the current genre get their positions; the rest fall to the end
                    ArrayList sameGenreTracks = new ArrayList();
                    for (Object item : playlist.items) {
                        MediaMetadataCompat track = (MediaMetadataCompat) item;
                        // The playing track is left out by media id, so it gets no rank in the
                        // map.
                        if (!Intrinsics.areEqual(track.getString("android.media.metadata.MEDIA_ID"), currentTrack.getString("android.media.metadata.MEDIA_ID"))
                                && Intrinsics.areEqual(track.getString("com.norrebex.gradientmusic.GENRE_ID"), currentGenre)) {
                            sameGenreTracks.add(track);
                        }
                    }
                    // Each element of bucket1 is read below as an IndexedValue, and its index
                    // becomes the track's rank in the sort.
                    Iterable bucket1 = x_2.M(sameGenreTracks);

                    int capacity = h0_2.a(p.j(bucket1, 10));
                    mediaIdOrder = ((Map) (new LinkedHashMap(capacity >= 16 ? capacity : 16)));

                    for (Object item : bucket1) {
                        IndexedValue indexedValue1 = (IndexedValue) item;
                        // If a media id appears twice, put overwrites, so the id keeps the index
                        // of its last occurrence.
                        mediaIdOrder.put(((MediaMetadataCompat) indexedValue1.getValue()).getString("android.media.metadata.MEDIA_ID"), indexedValue1.getIndex());
                    }
                } else if (playlist.skippedCount > 1) {
                    ArrayList otherGenreTracks = new ArrayList();
                    for (Object item : playlist.items) {
                        MediaMetadataCompat track = (MediaMetadataCompat) item;
                        if (!Intrinsics.areEqual(track.getString("android.media.metadata.MEDIA_ID"), currentTrack.getString("android.media.metadata.MEDIA_ID"))
                                && !Intrinsics.areEqual(track.getString("com.norrebex.gradientmusic.GENRE_ID"), currentGenre)) {
                            otherGenreTracks.add(track);
                        }
                    }
                    Iterable bucket2 = x_2.M(otherGenreTracks);

                    int capacity2 = h0_2.a(p.j(bucket2, 10));
                    mediaIdOrder = ((Map) (new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16)));

                    for (Object item : bucket2) {
                        IndexedValue indexedValue2 = (IndexedValue) item;
                        mediaIdOrder.put(((MediaMetadataCompat) indexedValue2.getValue()).getString("android.media.metadata.MEDIA_ID"), indexedValue2.getIndex());
                    }
                } else {
                    Iterable bucket3 = x_2.M(playlist.items);

                    int capacity3 = h0_2.a(p.j(bucket3, 10));
                    mediaIdOrder = (new LinkedHashMap(capacity3 >= 16 ? capacity3 : 16));

                    for (Object item : bucket3) {
                        IndexedValue indexedValue3 = (IndexedValue) item;
                        mediaIdOrder.put(((MediaMetadataCompat) indexedValue3.getValue()).getString("android.media.metadata.MEDIA_ID"), indexedValue3.getIndex());
                    }
                }
                Iterable randomQueuePair = (Iterable) playlist.items;

                // All playlist items are sorted, not just the ranked bucket, and ids missing from
                // mediaIdOrder are given Integer.MAX_VALUE by the comparator.
                List sortedReplacedQueue = x_2.C(randomQueuePair, new MediaIdOrderComparator<>(mediaIdOrder));
                // Playback starts at position 0 with the current play-when-ready state and the
                // flow's id, title and subtitle. The argument 2 is passed only when the sorted
                // queue holds more than one track, otherwise null.
                this.service.playQueue(sortedReplacedQueue, null, getPlayWhenReady(), 0L, sortedReplacedQueue.size() > 1 ? 2 : null, false, flowType, 4, playlist.id, playlist.title, playlist.subtitle);
                // The new queue carries the skip count on, so later skips leave the genre.
                this.service.currentPlaylist.skippedCount = playlist.skippedCount;
            } else {
                getWrappedPlayer().seekToNext();
            }
        } else {
            getWrappedPlayer().seekToNext();
        }
    }

    public FlowSkipToNextCallback(MusicService service, ExoPlayer player) {
        super(player);
        this.service = service;
    }
}
