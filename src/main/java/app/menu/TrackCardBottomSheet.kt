/*
 * Shows a bottom-sheet card of actions for one track. The track and an analytics source arrive
 * through the fragment arguments under KEY_TRACK and KEY_SOURCE. onCreateView inflates the layout
 * into a ProgressScreenBinding, and onViewCreated fills it and attaches the click handlers. After
 * that, every list emitted by the view model's tracks LiveData goes through onTrackListChanged,
 * which redraws the like, dislike and download controls for the matching track. A
 * CurrentTrackBinder is registered with the media repository from onViewCreated until
 * onDestroyView. This sheet's navigator is installed in the NavigationHolder only while the
 * fragment is resumed.
 */
package app.menu

import analytics.AnalyticsSource
import analytics.events.EventTracker
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import app.assets.MediaRepository
import app.assets.MusicController
import app.binding.ProgressScreenBinding
import app.di.MediaItemData
import app.home.MediaListViewModel
import app.navigation.NavigationHolder
import app.navigation.Router
import repository.DownloadRepository
import app.storage.FavoritesRepository
import app.storage.StatusListener
import app.ui.LambdaClickListener
import n4.ViewAnimations
import app.utils.dp
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import billing.PurchasesFacade
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.norrebex.gradientmusic.App
import com.norrebex.gradientmusic.R
import com.norrebex.gradientmusic.model.db.entity.DownloadState
import com.norrebex.gradientmusic.view.StatusView
import java.util.Locale
import javax.inject.Inject

class TrackCardBottomSheet : TrackCardSheet() {
    /**
     * The view model is scoped to this fragment's own viewModelStore. Its factory reads the
     * injected lateinit fields, so the first access to viewModel must come after injection. The
     * fixed string "__recommended__" is passed to the factory as it stands.
     */
    private val viewModel: MediaListViewModel by ViewModelLazy(MediaListViewModel::class, { viewModelStore }, {
        MediaListViewModel.Factory(
            favoritesManager,
            subscriptionsManager,
            downloadRepository,
            "__recommended__",
            musicServiceConnection
        )
    })

    /**
     * This field is replaced by the matching entry from every tracks emission, so it holds the
     * latest state rather than the argument copy.
     */
    @JvmField var track: MediaItemData? = null
    private var source: AnalyticsSource = AnalyticsSource.UNKNOWN

    lateinit var binding: ProgressScreenBinding

    var navigationListener: SlideUpFragmentNavigator? = null

    private var trackBinder: CurrentTrackBinder? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The navigator is created once the activity exists. onResume installs it, and onPause
        // removes it again.
        navigationListener = SlideUpFragmentNavigator(this, requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with this theme so the layout resolves its attributes from
        // Theme_GradientMusic, whatever theme the host uses.
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val screen = localInflater.inflate(R.layout.dialog_track_card, container, false)

        // Looks up a child view that the layout must contain, failing with the id's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(screen, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + screen.resources.getResourceName(id)
                )

        val artist = requireChild<TextView>(R.id.artist)
        val background = requireChild<View>(R.id.background)
        // The results of this lookup and the next one are discarded. The calls only check that
        // these views exist.
        requireChild<NestedScrollView>(R.id.cardContainer)
        requireChild<ImageView>(R.id.cardTopIndicator)
        // This cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
        val root = screen as ConstraintLayout
        val close = requireChild<ImageView>(R.id.close)
        val dislike = requireChild<LinearLayout>(R.id.dislike)
        val dislikeIcon = requireChild<ImageView>(R.id.dislike_icon)
        val download = requireChild<LinearLayout>(R.id.download)
        val downloadIcon = requireChild<ImageView>(R.id.download_icon)
        val downloadProgress = requireChild<CircularProgressIndicator>(R.id.download_progress)
        val downloadText = requireChild<TextView>(R.id.download_text)
        val img = requireChild<ImageView>(R.id.img)
        val like = requireChild<LinearLayout>(R.id.like)
        val likeIcon = requireChild<ImageView>(R.id.like_icon)
        val share = requireChild<LinearLayout>(R.id.share)
        val title = requireChild<TextView>(R.id.title)
        val viewArtist = requireChild<LinearLayout>(R.id.view_artist)

        binding = ProgressScreenBinding(
            root, artist, background, close, dislike, dislikeIcon, download, downloadIcon,
            downloadProgress, downloadText, img, like, likeIcon, share, title, viewArtist
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the registerListener call made in onViewCreated. A recreated view registers
        // a fresh binder.
        trackBinder?.let { musicSource.unregisterListener(it) }
    }

    override fun onPause() {
        // The navigator is removed before super.onPause, so it is never left installed for a
        // paused sheet.
        navigationHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigationListener?.let { listener ->
            navigationHolder.setNavigator(listener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        track = arguments?.getSerializable(KEY_TRACK) as? MediaItemData
        val sourceName = arguments?.getString(KEY_SOURCE)
        var parsedSource = AnalyticsSource.UNKNOWN
        if (sourceName != null) {
            try {
                // The name is uppercased with Locale.US so the result does not depend on the
                // device locale. For example, "artist" becomes "ARTIST" and maps to
                // AnalyticsSource.ARTIST.
                parsedSource = AnalyticsSource.valueOf(sourceName.uppercase(Locale.US))
            } catch (e: Exception) {
                // unknown source names fall back to UNKNOWN
            }
        }
        source = parsedSource

        ViewAnimations.setRippleColor(binding.separator, 16f.dp, 2)
        binding.icon.setOnClickListener(LambdaClickListener { dismiss() })
        binding.fourthRow.setOnClickListener(LambdaClickListener(OpenTrackCardClick(this)))
        binding.thirdRow.setOnClickListener(LambdaClickListener(TrackCardClickHandler(this)))
        binding.row.setOnClickListener(LambdaClickListener(TrackCardActionHandler(this)))
        binding.secondRow.setOnClickListener(LambdaClickListener(SubscribeClickHandler(this)))
        val icon = binding.fourthIcon
        ViewAnimations.setRippleColor(icon, 4f.dp, 1)
        // With no track argument, no artwork or title is set and no binder is registered, so the
        // sheet only reacts to the click handlers.
        track?.let { track ->
            Glide.with(binding.fourthIcon)
                .load(Uri.parse(com.google.gson.internal.j_2.i(track.albumArtUri, App.context)))
                .into(binding.fourthIcon)

            binding.subtitle.text = track.title

            trackBinder = CurrentTrackBinder(this, track).also { musicSource.registerListener(it) }
        }

        // Opened from an artist context, the sheet hides fifthRow. thirdRow then takes the
        // top-item background and a 16dp top margin in its place.
        if (source == AnalyticsSource.ARTIST) {
            binding.fifthRow.isVisible = false
            binding.thirdRow.setBackgroundResource(R.drawable.bg_menu_item_top)
            binding.thirdRow.updateLayoutParams<ConstraintLayout.LayoutParams> { topMargin = 16.dp }
        }

        // The unchecked cast relies on the view model emitting MediaItemData elements.
        viewModel.tracks.observe(viewLifecycleOwner) { onTrackListChanged(it as List<MediaItemData>) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window can be null at this point, in which case the 0.5 dim is not applied.
        return BottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheetDialog_Transparent).apply {
            window?.apply {
                setDimAmount(0.5f)
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The caller's tag is ignored and TAG is always used. An IllegalStateException from
            // showing does not reach the caller.
            super.show(manager, TAG)
        } catch (e: IllegalStateException) {
        }
    }

    override fun dismiss() {
        try {
            // An IllegalStateException raised while dismissing is caught here, so it does not
            // reach the caller.
            super.dismiss()
        } catch (e: IllegalStateException) {
        }
    }

    lateinit var router: Router

    @Inject
    lateinit var secondaryRouter: Router

    @Inject
    lateinit var navigationHolder: NavigationHolder

    @Inject
    lateinit var downloadRepository: DownloadRepository

    @Inject
    lateinit var musicServiceConnection: MusicController

    @Inject
    lateinit var favoritesManager: FavoritesRepository

    @Inject
    lateinit var musicSource: MediaRepository

    @Inject
    lateinit var subscriptionsManager: PurchasesFacade

    @Inject
    lateinit var appAnalytics: EventTracker

    /**
     * The failure report in onTrackListChanged runs only while this is false. It starts as true,
     * and the report sets it back to true, so repeated Failed emissions report once.
     */
    @JvmField var dialogShown = true

    /**
     * The list is searched by mediaId for the current track. If nothing matches, no view changes
     * and track keeps its old value.
     */
    private fun onTrackListChanged(tracks: List<MediaItemData>) {
        tracks.find {
            it.mediaId == track?.mediaId
        }?.also { currentTrack ->
            track = currentTrack

            // like
            binding.fifthIcon.setImageResource(
                if (currentTrack.isFavorite == true) {
                    // isFavorite has three states: true fills the like icon, false fills the
                    // dislike icon, and null leaves both as outlines.
                    R.drawable.ic_like_fill
                } else {
                    R.drawable.ic_heart
                }
            )

            // dislike
            binding.secondIcon.setImageResource(
                if (currentTrack.isFavorite == false) {
                    R.drawable.ic_dislike_fill
                } else {
                    R.drawable.ic_dislike
                }
            )

            // download
            when (val downloadState = currentTrack.downloadState) {
                DownloadState.Downloaded -> {
                    // A finished download hides the progress indicator and offers removal instead
                    // of download.
                    binding.progress.isGone = true

                    binding.thirdIcon.isVisible = true
                    binding.thirdIcon.setImageResource(R.drawable.ic_download_remove)
                    binding.label.setText(R.string.title_download_remove)
                }
                is DownloadState.InProgress -> {
                    // While downloading, the icon is replaced by the progress indicator, which
                    // shows downloadState.progress.
                    binding.thirdIcon.isGone = true

                    binding.progress.isVisible = true
                    binding.progress.progress = downloadState.progress
                    binding.label.setText(R.string.title_download_in_progress)
                }
                else -> {
                    // Every other state, Failed included, shows the plain download action again.
                    binding.progress.isGone = true

                    binding.thirdIcon.isVisible = true
                    binding.thirdIcon.setImageResource(R.drawable.ic_menu_download)
                    binding.label.setText(R.string.title_download)

                    if (downloadState is DownloadState.Failed && !dialogShown) {
                        try {
                            // super.dismiss is called directly, so the sheet closes before the
                            // error is reported to the activity.
                            super.dismiss()
                        } catch (e: IllegalStateException) {
                        }

                        // Setting the flag before reporting keeps later emissions of the same
                        // Failed state from dismissing and reporting again.
                        dialogShown = true

                        (requireActivity() as? StatusListener)?.onStatusChanged(
                            StatusView.ViewState.Error(
                                requireContext().getString(R.string.message_download_error_title),
                                requireContext().getString(R.string.message_download_error_text)
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This is the fragment tag that show always uses, whatever tag the caller passes.
         */
        @JvmStatic
        protected val TAG = "TrackCardBottomSheet"
        /**
         * These are the argument keys read in onViewCreated: a Serializable MediaItemData under
         * KEY_TRACK and an AnalyticsSource name under KEY_SOURCE.
         */
        protected const val KEY_TRACK = "data"
        protected const val KEY_SOURCE = "source"

        /** Hands a loaded track list to the sheet (the merged observer's kind 17 calls this). */
        @JvmStatic
        fun onTracksLoaded(sheet: TrackCardBottomSheet, tracks: List<*>) {
            // This goes through the same private update path as the LiveData observer, so it has
            // the same matching and failure-report rules.
            @Suppress("UNCHECKED_CAST")
            sheet.onTrackListChanged(tracks as List<MediaItemData>)
        }
    }
}
