package com.norrebex.gradientmusic.view.video;

import android.content.Context;
import android.util.AttributeSet;

import scaling.ScaleType;

/**
 * A {@link MutedTextureVideoView} whose fit can be chosen: {@link ScaleType#ZOOM} fills the view and
 * cuts off the overflow, {@link ScaleType#FIT} (the default) shows the whole frame.
 */
public class ScalableMutedVideoView extends MutedTextureVideoView {
    public ScalableMutedVideoView(Context context) {
        super(context);
    }

    public ScalableMutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableMutedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoScale(ScaleType scaleType) {
        fillView = scaleType == ScaleType.ZOOM;
        updateTransform();
    }
}
