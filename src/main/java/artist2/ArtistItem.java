/*
 * Models one artist row for a RecyclerView list and builds it from media-session metadata.
 * ArtistItemFactory.create reads the id, title, subtitle and art URIs from a MediaMetadataCompat.
 * It counts the repository's tracks whose artist-id key equals that id and asks the favourites
 * repository for the flag. equals, hashCode and toString cover all eight fields, and DIFF_CALLBACK
 * uses the id for identity and equals for contents, so a change to any field, including the
 * favourite flag, marks a row as changed.
 */
package artist2;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import androidx.recyclerview.widget.DiffUtil;

import app.assets.MediaRepository;
import app.storage.FavoritesRepository;

import q1.Hashing;

import java.io.Serializable;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistItem implements Serializable {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final ArtistItem.ArtistItemFactory FACTORY = new ArtistItem.ArtistItemFactory();
   public final String albumArtMediumUri;
   public final String albumArtSmallUri;
   public final String albumArtUri;
   /**
    * Number of matching tracks, counted once in the factory; it does not follow later changes to
    * the repository.
    */
   public final int count;
   /**
    * Items match by id alone; contents compare every field through equals.
    */
   public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
      @Override
      public final boolean areContentsTheSame(Object oldItem, Object newItem) {
         ArtistItem oldArtist = (ArtistItem)oldItem;
         ArtistItem newArtist = (ArtistItem)newItem;
         return oldArtist.equals(newArtist);
      }

      @Override
      public final boolean areItemsTheSame(Object oldItem, Object newItem) {
         ArtistItem oldArtist = (ArtistItem)oldItem;
         ArtistItem newArtist = (ArtistItem)newItem;
         return Intrinsics.areEqual(oldArtist.id, newArtist.id);
      }

      @Override
      public final Object getChangePayload(Object oldItem, Object newItem) {
         // The payload handed to a partial bind is the new item's favourite flag, which can be
         // null.
         return ((ArtistItem)newItem).isFavourite;
      }
   };
   public final String id;
   /**
    * The only mutable field, and it may be null when the favourites lookup returns null; it takes
    * part in equals and hashCode, so changing it changes both.
    */
   public Boolean isFavourite;
   public final String title;
   public final String subtitle;

   /**
    * Every string must be non-null or the Intrinsics checks throw before any field is set; the
    * favourite flag alone may be null.
    */
   public ArtistItem(String id, String title, String subtitle, int count, String albumArtUri, String albumArtMediumUri, String albumArtSmallUri, Boolean isFavourite) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(subtitle, "subtitle");
      Intrinsics.checkNotNullParameter(albumArtUri, "albumArtUri");
      Intrinsics.checkNotNullParameter(albumArtMediumUri, "albumArtMediumUri");
      Intrinsics.checkNotNullParameter(albumArtSmallUri, "albumArtSmallUri");
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.count = count;
      this.albumArtUri = albumArtUri;
      this.albumArtMediumUri = albumArtMediumUri;
      this.albumArtSmallUri = albumArtSmallUri;
      this.isFavourite = isFavourite;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ArtistItem)) {
         return false;
      } else {
         ArtistItem other = (ArtistItem)o;
         if(!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
         } else if(this.count != other.count) {
            return false;
         } else if(!Intrinsics.areEqual(this.albumArtUri, other.albumArtUri)) {
            return false;
         } else if(!Intrinsics.areEqual(this.albumArtMediumUri, other.albumArtMediumUri)) {
            return false;
         } else if(!Intrinsics.areEqual(this.albumArtSmallUri, other.albumArtSmallUri)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.isFavourite, other.isFavourite);
         }
      }
   }

   @Override
   public int hashCode() {
      // The multiply-by-31 fold runs over the fields in the same order as equals; the last term,
      // the favourite hash, is added without a further multiply.
      int result = this.id.hashCode() * 31;
      result = Hashing.accumulate(this.title, result, 31);
      result = Hashing.accumulate(this.subtitle, result, 31);
      result = (Integer.hashCode(this.count) + result) * 31;
      result = Hashing.accumulate(this.albumArtUri, result, 31);
      result = Hashing.accumulate(this.albumArtMediumUri, result, 31);
      result = Hashing.accumulate(this.albumArtSmallUri, result, 31);
      Boolean favourite = this.isFavourite;
      int favouriteHash;
      // A null flag hashes as 0, which agrees with equals, where two null flags compare equal.
      if(favourite == null) {
         favouriteHash = 0;
      } else {
         favouriteHash = favourite.hashCode();
      }

      return result + favouriteHash;
   }

   @Override
   public String toString() {
      // The text starts with ArtistItemData( rather than the class name, so logs show that prefix.
      StringBuilder builder = android.support.v4.media.b_2.a("ArtistItemData(id=");
      builder = builder.append(this.id).append(", title=");
      String value = this.title;
      builder = builder.append(value).append(", subtitle=");
      value = this.subtitle;
      builder = builder.append(value).append(", count=");
      int count = this.count;
      builder = builder.append(count).append(", albumArtUri=");
      value = this.albumArtUri;
      builder = builder.append(value).append(", albumArtMediumUri=");
      value = this.albumArtMediumUri;
      builder = builder.append(value).append(", albumArtSmallUri=");
      value = this.albumArtSmallUri;
      builder = builder.append(value).append(", isFavourite=");
      Boolean favourite = this.isFavourite;
      builder = builder.append(favourite).append(')');
      return builder.toString();
   }

   public static final class ArtistItemFactory {
      /**
       * Fails a null check if the metadata lacks a media id, an icon URI or either art-size
       * string; a missing subtitle becomes an empty string, and a missing title becomes the text
       * null through String.valueOf.
       */
      public final ArtistItem create(MediaMetadataCompat data, MediaRepository musicSource, FavoritesRepository favoritesManager) {
         Intrinsics.checkNotNullParameter(data, "data");
         Intrinsics.checkNotNullParameter(musicSource, "musicSource");
         Intrinsics.checkNotNullParameter(favoritesManager, "favoritesManager");
         CharSequence subtitleText = data.getDescription().getSubtitle();
         CharSequence subtitleOrEmpty = subtitleText == null ? "" : subtitleText;

         String id = data.getString("android.media.metadata.MEDIA_ID");
         Intrinsics.checkNotNull(id);
         String title = String.valueOf(data.getDescription().getTitle());
         String subtitle = subtitleOrEmpty.toString();
         Iterable<MediaMetadataCompat> tracks = musicSource.getTracks();
         // Emptiness is checked only for Collections, so an empty collection skips the loop while
         // any other Iterable is always walked.
         boolean isCollection = tracks instanceof Collection;
         int count = 0;
         if(!isCollection || !((Collection)tracks).isEmpty()) {
            // Each call walks every track in the repository. For example, tracks with artist ids
            // A, B, A and a media id of A give count 2; a track with no artist id never matches,
            // because the media id is non-null.
            for(MediaMetadataCompat track : tracks) {
               String artistId = track.getString("com.norrebex.gradientmusic.ARTIST_ID");
               String mediaId = data.getString("android.media.metadata.MEDIA_ID");
               Intrinsics.checkNotNull(mediaId);
               // A negative count means the counter overflowed
               if(Intrinsics.areEqual(artistId, mediaId) && ++count < 0) {
                  vf.o_2.h();
                  throw null;
               }
            }
         }

         Uri iconUri = data.getDescription().getIconUri();
         Intrinsics.checkNotNull(iconUri);
         String albumArtUri = iconUri.toString();
         Intrinsics.checkNotNullExpressionValue(albumArtUri, "data.description.iconUri!!.toString()");
         String albumArtMediumUri = data.getString("com.norrebex.gradientmusic.MEDIUM_ART_URI");
         Intrinsics.checkNotNullExpressionValue(albumArtMediumUri, "data.mediumArtUrl");
         String albumArtSmallUri = data.getString("com.norrebex.gradientmusic.SMALL_ART_URI");
         Intrinsics.checkNotNullExpressionValue(albumArtSmallUri, "data.smallArtUrl");
         String favoriteId = data.getString("android.media.metadata.MEDIA_ID");
         Intrinsics.checkNotNull(favoriteId);
         // The favourite flag is looked up by the same media id that becomes the item's id.
         Boolean isFavourite = favoritesManager.getFavorite(favoriteId);
         return new ArtistItem(id, title, subtitle, count, albumArtUri, albumArtMediumUri, albumArtSmallUri, isFavourite);
      }
   }
}
