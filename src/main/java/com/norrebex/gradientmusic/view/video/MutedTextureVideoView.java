package com.norrebex.gradientmusic.view.video;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import java.io.IOException;

/**
 * A video player drawn on a TextureView with its sound off, offering the VideoView calls the screens
 * use: setVideoURI, setMediaController, setOnPreparedListener and setOnErrorListener. Like VideoView it
 * does not start by itself; the prepared listener starts (and loops) the player. The whole frame is
 * shown with its aspect kept, unless a subclass asks to fill the view.
 */
public class MutedTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private Uri uri;
    private MediaController mediaController;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private int videoWidth;
    private int videoHeight;
    /** When true the frame covers the whole view and the overflow is cut off; otherwise it fits inside. */
    protected boolean fillView;

    public MutedTextureVideoView(Context context) {
        this(context, null);
    }

    public MutedTextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MutedTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    /** Plays the given video (once the surface is ready), replacing any current one. */
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
    }

    /**
     * Kept for VideoView parity. This view draws no transport controls, so null (no controls) is the
     * only value that changes nothing on screen.
     */
    public void setMediaController(MediaController controller) {
        this.mediaController = controller;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    private void openVideo() {
        if (uri == null || surface == null) {
            return;
        }
        release();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(getContext(), uri);
        } catch (IOException | RuntimeException e) {
            // Reported on the next frame rather than from inside setVideoURI, so an error listener
            // that loads another video does not recurse.
            post(() -> reportError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
            return;
        }
        player.setSurface(surface);
        player.setVolume(0f, 0f);
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            updateTransform();
        });
        player.setOnPreparedListener(mp -> {
            mp.setVolume(0f, 0f);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
        });
        player.setOnErrorListener(this::reportError);
        player.prepareAsync();
    }

    /** Errors of a player that has since been replaced are dropped; true keeps completion from firing. */
    private boolean reportError(MediaPlayer player, int what, int extra) {
        if (player == mediaPlayer && onErrorListener != null) {
            onErrorListener.onError(player, what, extra);
        }
        return true;
    }

    private void release() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.reset();
            player.release();
        }
    }

    /** Scales the stretched texture back to the video's aspect, fitting or filling the view. */
    protected void updateTransform() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (videoWidth == 0 || videoHeight == 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float widthRatio = viewWidth / (float) videoWidth;
        float heightRatio = viewHeight / (float) videoHeight;
        float scale = fillView ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f);
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTransform();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
