package playback;

/** An ExoPlayer state snapshot under the name that TaggedDispatcher kind 5 hands to listeners; the code reads nothing from it. */
public interface PlaybackSnapshot {
}
