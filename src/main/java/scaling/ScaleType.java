package scaling;

/**
 * How a {@link com.norrebex.gradientmusic.view.video.ScalableMutedVideoView} fits its video: FIT shows the
 * whole frame (the default, as VideoView does), ZOOM fills the view and cuts off what overflows.
 */
public enum ScaleType {
    FIT,
    ZOOM
}
