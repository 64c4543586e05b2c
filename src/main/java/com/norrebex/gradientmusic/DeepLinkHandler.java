/*
 * Resolves a share link to a destination once the music source reports it is ready. MainActivity
 * builds the handler from the intent's action, whether the link matched a share prefix, and the
 * URI, then registers it as a listener on the music source. When invoked with true, it looks up
 * the link's id among tracks, artists or genres and wraps the result in a DeeplinkNavigation
 * posted to the player view model's state. If a screen was found, it also sends a flag to the
 * router under main_messages; any other input changes nothing and only Unit is returned.
 */
package com.norrebex.gradientmusic;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import artist2.ArtistItem;

import creators.ArtistScreenCreator;
import creators.GenreScreenCreator;
import creators.PlayerScreenCreator;

import deeplink.ViewModelStoreHelper;

import enums.CornerMode;

import app.genres.GenreItemData;

import hg.k_2;

import ui.main.UiState;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.di.DeeplinkNavigation;
import app.di.MusicViewModel;

import analytics.AnalyticsSource;

import routes.RouteParams;

import app.util2.ShareHelper;

// Opens the screen a share link points to: /<any>/<type>/<id>
public final class DeepLinkHandler extends k_2 implements Function1 {
   public final String action;
   /**
    * True when MainActivity's prefix check matched one of CoreHelpers.SHARE_URL_PREFIXES; when
    * false, invoke does nothing.
    */
   public final boolean matched;
   public final Uri data;
   /**
    * Supplies the player view model and the router used once a destination is resolved.
    */
   public final MainActivity activity;

   public DeepLinkHandler(String action, boolean matched, Uri data, MainActivity activity) {
      super(1);
      this.action = action;
      this.matched = matched;
      this.data = data;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object ready) {
      // All four conditions must hold; a link with any other segment count, such as /track/abc
      // with only two segments, is ignored even when ready is true.
      if ((Boolean) ready && "android.intent.action.VIEW".equals(this.action) && this.matched && this.data.getPathSegments().size() == 3) {
         String first = this.data.getPathSegments().get(0);
         Locale locale = Locale.US;
         first.toLowerCase(locale);
         List<String> pathSegments = this.data.getPathSegments();
         String type = pathSegments.get(1).toLowerCase(locale);
         // Type and id are lowercased with Locale.US, so the path /s/Track/AbC yields type "track"
         // and id "abc" regardless of the device locale.
         String id = this.data.getPathSegments().get(2).toLowerCase(locale);
         MusicViewModel viewModel = (MusicViewModel) this.activity.playerViewModel.getValue();
         // linkType keeps its default 4 when typeOf throws, for example on an unknown type string;
         // the exception is ignored.
         int linkType = 4;
         try {
            // The type is upper-cased before lookup, so "track" is looked up as "TRACK".
            linkType = ViewModelStoreHelper.typeOf(type.toUpperCase(locale));
         } catch (Exception e) {
         }

         // Ordinal 0 searches tracks, 1 artists and 2 genres; any other ordinal yields no screen.
         int ordinal = CornerMode.ordinal(linkType);
         i5.e_2 screen;
         if (ordinal == 0) {
            MediaMetadataCompat track = null;
            // The first item whose MEDIA_ID matches the id ignoring case wins; items without a
            // MEDIA_ID are skipped, and no match leaves screen null.
            for (MediaMetadataCompat item : viewModel.musicSource.getTracks()) {
               String mediaId = item.getString("android.media.metadata.MEDIA_ID");
               if (mediaId != null && ShareHelper.matchesIgnoringCase(mediaId, id)) {
                  track = item;
                  break;
               }
            }
            if (track != null) {
               // Pro tracks lead to the subscription screen for users without a subscription
               if (track.getLong("com.norrebex.gradientmusic.IS_PRO") == 1L && !viewModel.isPremium) {
                  AnalyticsSource source = AnalyticsSource.DEEPLINK;
                  screen = new i5.e_2("Subscription", new RouteParams(source, "no_onbo", 6));
               } else {
                  // The Player route gets the track's own MEDIA_ID, keeping its original case
                  // rather than the lowercased id from the link.
                  String mediaId = track.getString("android.media.metadata.MEDIA_ID");
                  screen = new i5.e_2("Player", new PlayerScreenCreator(mediaId, 10));
               }
            } else {
               screen = null;
            }
         } else if (ordinal == 1) {
            MediaMetadataCompat artist = null;
            for (MediaMetadataCompat item : viewModel.musicSource.getArtists()) {
               String mediaId = item.getString("android.media.metadata.MEDIA_ID");
               if (mediaId != null && ShareHelper.matchesIgnoringCase(mediaId, id)) {
                  artist = item;
                  break;
               }
            }
            if (artist != null) {
               // The artist item is built from the matched metadata plus the music source and
               // favorites manager, then handed to the Artist route.
               ArtistItem artistItem = ArtistItem.FACTORY.create(artist, viewModel.musicSource, viewModel.favoritesManager);
               screen = new i5.e_2("Artist", new ArtistScreenCreator(artistItem, 15));
            } else {
               screen = null;
            }
         } else if (ordinal == 2) {
            MediaMetadataCompat genre = null;
            for (MediaMetadataCompat item : viewModel.musicSource.getGenres()) {
               String mediaId = item.getString("android.media.metadata.MEDIA_ID");
               if (mediaId != null && ShareHelper.matchesIgnoringCase(mediaId, id)) {
                  genre = item;
                  break;
               }
            }
            if (genre != null) {
               GenreItemData genreItem = GenreItemData.factory.fromMediaMetadata(genre, viewModel.musicSource, viewModel.favoritesManager);
               screen = new i5.e_2("Genre", new GenreScreenCreator(genreItem, 13));
            } else {
               screen = null;
            }
         } else {
            screen = null;
         }

         // Posted even when screen is null, so an unknown id or type still delivers linkType with
         // no destination.
         DeeplinkNavigation navigation = new DeeplinkNavigation(linkType, screen);
         viewModel.state.l(navigation);
         // The router flag is sent only when a destination was resolved.
         if (navigation.screen != null) {
            h5.c_2 router = this.activity.router;
            router.b("main_messages", new UiState.Flag(false));
         }
      }

      return Unit.INSTANCE;
   }
}
