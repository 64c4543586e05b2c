/*
 * Runs a search screen: typed text becomes a query on a fragment-scoped search view model, and
 * each result set it publishes is copied into three local lists of tracks, artists and genres.
 * `refreshResults` turns those lists, plus three show-all flags, into one sectioned list for the
 * adapter, or into an empty-state message. The flags are reset whenever the query text changes and
 * are set by the "more" rows. Row clicks play a track, open an artist or genre screen through the
 * nested router, or send pro items to the subscription screen; long clicks open detail dialogs.
 * `onCreateView` must bind the views before `onViewCreated` wires the observers. A navigator is
 * held only between `onStart` and `onStop`, and the keyboard is shown on resume and hidden on
 * pause.
 */
package search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.norrebex.gradientmusic.R
import app.menu.ArtistCardDialogFragment
import app.menu.GenreCardDialog
import app.menu.TrackCardBottomSheet
import h5.NavigationHolder
import h5.Router
import artist2.ArtistItem as Artist
import artist2.SearchResultsAdapter
import i5.NavigationEvent
import app.genres.GenreItemData
import javax.inject.Inject
import app.di.MediaItemData
import app.di.PlaybackViewModel
import analytics.events.EventTracker
import app.binding.SearchBarBinding
import app.home.MediaListViewModel
import app.storage.FavoritesRepository
import app.storage.PreferenceStore
import providers.ArtistsProvider
import repository.DownloadRepository
import providers.GenresProvider
import providers.TracksProvider
import billing.PurchasesFacade
import analytics.AnalyticsSource
import app.subscription.SubscriptionFragment
import app.dispatch.TaggedDispatcher
import app.dispatch.TaskDispatcher
import androidx.lifecycle.map
import app.assets.MediaSourceType
import app.assets.MusicController

/**
 * Also serves as the adapter's `SearchItemListener`, so every row tap, long tap and "more" tap
 * comes back into this class.
 */
class SearchFragment : BaseHiltFragment(), SearchItemListener {
    @Inject
    lateinit var appAnalytics: EventTracker

    @Inject
    lateinit var musicServiceConnection: MusicController

    @Inject
    lateinit var favoritesManager: FavoritesRepository

    @Inject
    lateinit var preferencesManager: PreferenceStore

    @Inject
    lateinit var subscriptionsManager: PurchasesFacade

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var routerNested: Router

    @Inject
    lateinit var navigationHolder: NavigationHolder

    @Inject
    lateinit var tracksProvider: TracksProvider

    @Inject
    lateinit var artistsProvider: ArtistsProvider

    @Inject
    lateinit var genresProvider: GenresProvider

    @Inject
    lateinit var downloadRepository: DownloadRepository

    private lateinit var binding: SearchBarBinding
    private var backStackListener: SearchFragmentTransition? = null

    /**
     * Activity-scoped, so other fragments of the same activity get this same playback state; the
     * factory runs only when no instance exists yet.
     */
    private val playbackViewModel: PlaybackViewModel by activityViewModels {
        PlaybackViewModel.Factory(
            musicServiceConnection,
            appAnalytics,
            preferencesManager
        )
    }

    /**
     * The factory lambda runs lazily on first access, after construction, so `recommendedKey`,
     * though declared further down, is already set when it is read here.
     */
    private val recommendedViewModel: MediaListViewModel by viewModels {
        MediaListViewModel.Factory(
            favoritesManager,
            subscriptionsManager,
            downloadRepository,
            recommendedKey,
            musicServiceConnection
        )
    }

    /**
     * Fragment-scoped: its `query` is written by the text watcher, and its `publicResults` is
     * observed in `onViewCreated`.
     */
    private val searchResultsViewModel: SearchViewModel by viewModels {
        SearchViewModel.Factory(tracksProvider, artistsProvider, genresProvider, favoritesManager)
    }

    private val recommendedKey = "__recommended__"

    /**
     * Built during construction with this fragment as its listener, so taps can reach the handlers
     * below before any results arrive.
     */
    private val resultsAdapter = SearchResultsAdapter(this)
    /**
     * Last text sent as a query; used to skip repeated identical text and passed along with track
     * plays as the search term.
     */
    private var lastQuery: String? = null

    /**
     * Each flag lifts the five-item cap for one section; a "more" row sets it and a changed query
     * clears it.
     */
    private var showAllTracks = false
    private var showAllArtists = false
    private var showAllGenres = false

    /**
     * Local copies of the latest search results; each observer emission replaces all three, and
     * `refreshResults` reads only these lists.
     */
    private val trackResults = mutableListOf<MediaItemData>()
    private val artistResults = mutableListOf<Artist>()
    private val genreResults = mutableListOf<GenreItemData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Wraps the activity in the app theme so the layout inflates with that theme whatever the
        // container's theme is.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireActivity(), R.style.Theme_GradientMusic)
        )
        val view = themedInflater.inflate(R.layout.fragment_search, container, false)

        // Every required view is looked up in turn; the first one missing is reported by its resource name.
        var missingId = R.id.cancel_button
        val cancelButton: MaterialButton? = ViewBindings.findChildViewById(view, R.id.cancel_button)
        if (cancelButton != null) {
            missingId = R.id.empty
            val empty: TextView? = ViewBindings.findChildViewById(view, R.id.empty)
            if (empty != null) {
                missingId = R.id.empty_description
                val emptyDescription: TextView? = ViewBindings.findChildViewById(view, R.id.empty_description)
                if (emptyDescription != null) {
                    missingId = R.id.icon
                    val icon: ImageView? = ViewBindings.findChildViewById(view, R.id.icon)
                    if (icon != null) {
                        missingId = R.id.list
                        val list: RecyclerView? = ViewBindings.findChildViewById(view, R.id.list)
                        if (list != null) {
                            missingId = R.id.search
                            val search: TextInputLayout? = ViewBindings.findChildViewById(view, R.id.search)
                            if (search != null) {
                                missingId = R.id.search_content
                                // `search_content` and `search_toolbar` are only checked for
                                // presence; they are not kept in the binding.
                                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.search_content) != null) {
                                    missingId = R.id.search_toolbar
                                    if (ViewBindings.findChildViewById<View>(view, R.id.search_toolbar) != null) {
                                        binding = SearchBarBinding(
                                            view as ConstraintLayout,
                                            cancelButton,
                                            empty,
                                            emptyDescription,
                                            icon,
                                            list,
                                            search
                                        )

                                        // Cancel goes through the activity's back handling rather
                                        // than popping this fragment directly.
                                        cancelButton.setOnClickListener { requireActivity().onBackPressed() }
                                        binding.search.editText?.addTextChangedListener(object : TextWatcher {
                                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                                            // Runs after every edit. Only a text that differs from
                                            // `lastQuery` resets all three sections to their
                                            // capped form and pushes a new query, so a repeated
                                            // identical text triggers no new search.
                                            override fun afterTextChanged(s: Editable?) {
                                                if (s.toString() != lastQuery) {
                                                    showAllTracks = false
                                                    showAllArtists = false
                                                    showAllGenres = false
                                                    searchResultsViewModel.query.value = s.toString()
                                                    lastQuery = s.toString()
                                                }
                                            }
                                        })

                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing from the inflated layout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onStop() {
        // The navigator is detached before the superclass stop, so no navigation is routed here
        // while the fragment is stopped.
        navigationHolder.removeNavigator()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // `backStackListener` is created in `onViewCreated`, which runs before the first
        // `onStart`; the `let` skips installation while it is still null.
        backStackListener?.let(navigationHolder::setNavigator)
    }

    override fun onResume() {
        super.onResume()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Shows the keyboard and focuses the search field each time the screen resumes; `onPause`
        // reverses both through `hideKeyboard`.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        binding.search.requestFocus()
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created per view, and the same instance is installed and removed as the navigator by
        // `onStart`/`onStop`.
        backStackListener = SearchFragmentTransition(this, requireActivity())

        // Every emission is wrapped with SUCCESS status. A non-null value only triggers
        // `refreshResults`, which redraws from the current search lists and does not display these
        // recommended tracks itself.
        recommendedViewModel.tracks.map { Result(Result.Status.SUCCESS, it) }.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Result.Status.ERROR -> {
                    binding.list.visibility = View.GONE
                    with(binding.empty) {
                        setText(R.string.title_loading_error)
                        visibility = View.VISIBLE
                    }
                    binding.emptyDescription.apply {
                        visibility = View.VISIBLE
                        setText(R.string.subtitle_loading_error)
                    }
                    with(binding.icon) {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_error_monochrome)
                    }
                }
                Result.Status.SUCCESS -> {
                    // A null payload leaves the screen unchanged.
                    if (it.data != null) {
                        refreshResults()
                    }
                }
                Result.Status.LOADING -> {
                }
            }
        })

        // Copies each published result set into the local lists, so later "more" taps can re-slice
        // them without asking the view model again.
        searchResultsViewModel.publicResults.observe(viewLifecycleOwner, Observer {
            trackResults.clear()
            trackResults.addAll(it.tracks)
            artistResults.clear()
            artistResults.addAll(it.artists)
            genreResults.clear()
            genreResults.addAll(it.genres)
            refreshResults()
        })

        // The adapter is attached after the observers, and results reach it only through
        // `submitList` in `refreshResults`.
        binding.list.apply {
            adapter = resultsAdapter
        }
    }

    override fun onItemClicked(item: SearchListItem) {
        hideKeyboard()

        // Pro items of any kind open the subscription screen on the top-level router and stop
        // here, so they are never played or opened.
        if (item.isPro) {
            router.navigateTo(
                NavigationEvent(
                    "Subscription"
                ) {
                    SubscriptionFragment.Companion.newInstance(
                        AnalyticsSource.SEARCH,
                        "no_onbo"
                    )
                }
            )
            return
        }

        when (item) {
            is SearchListItem.TrackItem -> {
                // `lastQuery` goes along with the track; it is null until the first edit of the
                // search field.
                playbackViewModel.onItemClicked(item.track, MediaSourceType.SEARCH, lastQuery)
            }
            is SearchListItem.ArtistItem -> {
                // Artist and genre screens open on the nested router; each is built from the item
                // and the fixed number shown.
                routerNested.navigateTo(NavigationEvent("Artist", TaskDispatcher(item.artist, 15) as com.github.terrakok.cicerone.androidx.Creator<androidx.fragment.app.FragmentFactory, androidx.fragment.app.Fragment>))
            }
            is SearchListItem.GenreItem -> {
                routerNested.navigateTo(NavigationEvent("Genre", TaggedDispatcher(item.genre, 13) as com.github.terrakok.cicerone.androidx.Creator<androidx.fragment.app.FragmentFactory, androidx.fragment.app.Fragment>))
            }
            else -> {
            }
        }
    }

    override fun onItemLongClicked(item: SearchListItem) {
        when (item) {
            is SearchListItem.TrackItem -> {
                // Each dialog receives the tapped item as serialized "data" in its arguments and
                // is shown on the parent fragment manager.
                TrackCardBottomSheet().apply {
                    val arguments = Bundle()
                    arguments.putSerializable("data", item.track)
                    // Track and artist dialogs also get "source" set to "SEARCH"; the genre dialog
                    // below gets only "data".
                    arguments.putString("source", "SEARCH")
                    this.arguments = arguments
                }.show(
                    this@SearchFragment.parentFragmentManager, "TrackCardBottomSheet"
                )
            }
            is SearchListItem.ArtistItem -> {
                ArtistCardDialogFragment().apply {
                    val arguments = Bundle()
                    arguments.putSerializable("data", item.artist)
                    arguments.putString("source", "SEARCH")
                    this.arguments = arguments
                }.show(
                    this@SearchFragment.parentFragmentManager, "TrackCardBottomSheet"
                )
            }
            is SearchListItem.GenreItem -> {
                GenreCardDialog().apply {
                    val arguments = Bundle()
                    arguments.putSerializable("data", item.genre)
                    this.arguments = arguments
                }.show(
                    this@SearchFragment.parentFragmentManager, "TrackCardBottomSheet"
                )
            }
            else -> {
            }
        }
    }

    override fun onItemMenuClicked(item: SearchListItem) {
        when (item) {
            // The "more" rows are singletons, so `when` matches each against its `INSTANCE` by
            // equality.
            SearchListItem.MoreTracksItem.INSTANCE -> {
                showAllTracks = true
            }
            SearchListItem.MoreArtistsItem.INSTANCE -> {
                showAllArtists = true
            }
            SearchListItem.MoreGenresItem.INSTANCE -> {
                showAllGenres = true
            }
            else -> {
                // Any other item returns early, so the list is not rebuilt.
                return
            }
        }
        // Rebuilds the list with the flag just set. The flag holds until the query text changes,
        // even across later result emissions.
        refreshResults()
    }

    /**
     * Called from `onPause`, before navigation on a tap, and so relies on `binding` having been
     * set in `onCreateView`.
     */
    fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.search.windowToken, 0)
        // Clearing focus keeps the field from holding focus after the keyboard is dismissed.
        binding.search.clearFocus()
    }

    /**
     * Rebuilds the whole item list on each call from the three lists and flags. Example: 7 tracks,
     * no artists and 2 genres with all flags false give a Tracks header, 5 tracks, a more-tracks
     * row, a Genres header and 2 genres, for 10 items.
     */
    fun refreshResults() {
        // With all three lists empty, the list is hidden and the not-found title is set. The
        // description and icon are only made visible and keep their current text and image, and
        // the adapter's old items are left in place.
        if (trackResults.isEmpty() && artistResults.isEmpty() && genreResults.isEmpty()) {
            binding.list.visibility = View.GONE
            binding.empty.visibility = View.VISIBLE
            binding.empty.setText(getString(R.string.title_search_not_found))
            binding.emptyDescription.visibility = View.VISIBLE
            binding.icon.visibility = View.VISIBLE
        } else {
            val items = mutableListOf<SearchListItem>()
            // Sections are added only when they have items, always in the order tracks, artists,
            // genres, each under its own header.
            if (trackResults.isNotEmpty()) {
                items.add(SearchListItem.SectionHeaderItem(getString(R.string.tracks_title)))
                val tracks = if (showAllTracks) {
                    trackResults
                } else {
                    trackResults.take(5)
                }
                items.addAll(tracks.map { SearchListItem.TrackItem(it) })
                // The "more" row appears only above five: with exactly 5 tracks, all five show and
                // no row is added.
                if (trackResults.size > 5 && !showAllTracks) {
                    items.add(SearchListItem.MoreTracksItem.INSTANCE)
                }
            }
            if (artistResults.isNotEmpty()) {
                items.add(SearchListItem.SectionHeaderItem(getString(R.string.artists_title)))
                val artists = if (showAllArtists) {
                    artistResults
                } else {
                    artistResults.take(5)
                }
                items.addAll(artists.map { SearchListItem.ArtistItem(it) })
                if (artistResults.size > 5 && !showAllArtists) {
                    items.add(SearchListItem.MoreArtistsItem.INSTANCE)
                }
            }
            if (genreResults.isNotEmpty()) {
                items.add(SearchListItem.SectionHeaderItem(getString(R.string.genres_title)))
                val genres = if (showAllGenres) {
                    genreResults
                } else {
                    genreResults.take(5)
                }
                items.addAll(genres.map { SearchListItem.GenreItem(it) })
                if (genreResults.size > 5 && !showAllGenres) {
                    items.add(SearchListItem.MoreGenresItem.INSTANCE)
                }
            }

            // The adapter receives a new list on each call, and the empty-state views are then
            // hidden in favour of the list.
            resultsAdapter.submitList(items)
            binding.empty.visibility = View.GONE
            binding.emptyDescription.visibility = View.GONE
            binding.icon.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
        }
    }

    // Read by the merged observers' search branches (TaskDispatcher's default kind, SwitchingCallback kind 26).
    val searchBinding: SearchBarBinding get() = binding
    val recommendedTracksViewModel: MediaListViewModel get() = recommendedViewModel
    /**
     * These getters return the live backing lists rather than copies, so changes made through them
     * show at the next `refreshResults`.
     */
    val trackResultList: MutableList<MediaItemData> get() = trackResults
    val artistResultList: MutableList<Artist> get() = artistResults
    val genreResultList: MutableList<GenreItemData> get() = genreResults
    val listAdapter: SearchResultsAdapter get() = resultsAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
