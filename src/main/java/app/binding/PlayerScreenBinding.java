/*
 * Keeps typed references to every child view of a motion-layout player screen. These are four
 * lists, a dots indicator, four images, a muted video view, a progress bar, four text views and
 * two plain views used as divider and overlay. Player code reads and updates the screen through
 * these fields. The class does no work beyond storing them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradientmusic.view.CircleDotsIndicator;
import com.norrebex.gradientmusic.view.video.MutedTextureVideoView;

public final class PlayerScreenBinding {
    @NonNull
    public final RecyclerView carouselList;

    @NonNull
    public final RecyclerView dotsList;

    @NonNull
    public final CircleDotsIndicator dotsIndicator;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final ImageView imageHeader;

    @NonNull
    public final ImageView imageNext;

    @NonNull
    public final MutedTextureVideoView videoView;

    @NonNull
    public final View overlay;

    @NonNull
    public final RecyclerView playlistList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView topList;

    /**
     * Parameter order is unrelated to field order, and many parameters share a type: four
     * RecyclerView, four ImageView, four TextView and two View. Passing two same-typed views in
     * swapped positions still compiles and silently binds the wrong widget. Callers must therefore
     * follow this exact sequence, checking it entry by entry against the layout ids they looked
     * up.
     */
    public PlayerScreenBinding(@NonNull MotionLayout root, @NonNull RecyclerView topList,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull MutedTextureVideoView videoView, @NonNull RecyclerView carouselList,
            @NonNull View divider, @NonNull ProgressBar progressBar, @NonNull RecyclerView dotsList,
            @NonNull CircleDotsIndicator dotsIndicator, @NonNull ImageView imageBackground,
            @NonNull ImageView imageCover, @NonNull View overlay, @NonNull ImageView imageNext,
            @NonNull RecyclerView playlistList, @NonNull TextView nameView,
            @NonNull TextView descriptionView, @NonNull ImageView imageHeader) {
        this.carouselList = carouselList;
        this.dotsList = dotsList;
        this.dotsIndicator = dotsIndicator;
        this.divider = divider;
        this.imageBackground = imageBackground;
        this.imageCover = imageCover;
        this.imageHeader = imageHeader;
        this.imageNext = imageNext;
        this.videoView = videoView;
        this.overlay = overlay;
        this.playlistList = playlistList;
        this.progressBar = progressBar;
        this.descriptionView = descriptionView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.topList = topList;
    }
}
