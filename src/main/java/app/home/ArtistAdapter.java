/*
 * RecyclerView adapter that shows artists from a list, each row with a name, a track count and an
 * image. onCreateViewHolder inflates the row layout, resolves four child views into a binding, and
 * gives every view holder a click listener that passes the clicked artist to the callback given at
 * construction. bind fills in the text and then takes one of two image paths. With no medium
 * cover, the artist image is loaded into ArtistImageTarget, which also colors the background.
 * Otherwise the medium cover goes straight into the background view.
 */
package app.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import artist2.ArtistItem;

import checks.NullChecks;

import app.ui.LambdaClickListener;

import common.CommonUtils;

import databinding.ArtistItemBinding;



import theme.ThemeColors;

import n4.ViewAnimations;

import views.ViewLookup;

public final class ArtistAdapter extends RecyclerView.Adapter {
   /**
    * Callback that receives the clicked artist; it is passed to every view holder this adapter
    * creates.
    */
   public final Function1<ArtistItem, Unit> onArtistClick;
   /**
    * Backing list that getItemCount, bind and the click listener all index into, so its positions
    * are the adapter positions.
    */
   public final ArrayList artists;

   public ArtistAdapter(Function1<? super ArtistItem, Unit> onArtistClick) {
      this.onArtistClick = (Function1<ArtistItem, Unit>) onArtistClick;
      this.artists = new ArrayList<>();
   }

   @Override
   public final int getItemCount() {
      return this.artists.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // A plain bind takes the same path with an empty payload list; bind does nothing with
      // payloads beyond its null check.
      this.bind((ArtistViewHolder) viewHolder, position, new ArrayList());
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      this.bind((ArtistViewHolder) holder, position, payloads);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      NullChecks.checkParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row to the parent itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_artist, parent, false);
      // missingId always holds the id currently being looked up, so when a lookup returns null the
      // exception below names that exact view. For example, if artistImg is absent, the chain
      // stops with missingId set to R.id.artistImg.
      int missingId = R.id.artistBg;
      ImageView artistBg = (ImageView) ViewLookup.findChildViewById(view, R.id.artistBg);
      if (artistBg != null) {
         missingId = R.id.artistImg;
         ImageView artistImg = (ImageView) ViewLookup.findChildViewById(view, R.id.artistImg);
         if (artistImg != null) {
            missingId = R.id.count;
            TextView count = (TextView) ViewLookup.findChildViewById(view, R.id.count);
            if (count != null) {
               missingId = R.id.name;
               TextView name = (TextView) ViewLookup.findChildViewById(view, R.id.name);
               if (name != null) {
                  ArtistItemBinding binding = new ArtistItemBinding((ConstraintLayout) view, artistBg, artistImg, count, name);
                  return new ArtistViewHolder(binding, this.onArtistClick);
               }
            }
         }
      }
      // Reached only when one of the four required views is missing from the inflated layout.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void bind(ArtistViewHolder holder, int position, List<Object> payloads) {
      NullChecks.checkParameter(payloads, "payloads");
      ArtistItem item = (ArtistItem) this.artists.get(position);
      NullChecks.checkParameter(item, "item");
      holder.binding.name.setText(item.title);
      // The count is formatted through a string resource; for example, a count of 12 passes "12"
      // into title_tracks_count.
      holder.binding.count.setText(holder.itemView.getContext().getString(R.string.title_tracks_count, String.valueOf(item.count)));
      ImageView artistBg = holder.binding.artistBg;
      NullChecks.checkExpression(artistBg, "binding.artistBg");
      // Rounds the background's corners by 16 dp converted to pixels.
      ViewAnimations.applyCornerRadius(artistBg, CommonUtils.dpToPx(16.0F), 1);
      ImageView background = holder.binding.artistBg;
      Context context = holder.itemView.getContext();
      NullChecks.checkExpression(context, "itemView.context");
      // Tints the background with the theme color first; each branch below then replaces or clears
      // that tint.
      background.setColorFilter(ThemeColors.themeColor(context), PorterDuff.Mode.SRC_IN);
      // An empty medium cover URI selects the artist-image path, and any non-empty value loads the
      // cover into the background instead.
      boolean noCover = item.albumArtMediumUri.length() == 0;
      View artistImg = holder.binding.artistImg;
      if (noCover) {
         // Without a cover the artist photo is shown and the background is tinted from its palette.
         RequestBuilder options = Glide.with(artistImg).asBitmap()
               .load(Uri.parse(com.google.gson.internal.j_2.i(item.albumArtUri, App.Companion.getAppContext())));
         // Requests a square bitmap whose side is the image view's measured width.
         int measuredWidth = holder.binding.artistImg.getMeasuredWidth();
         RequestBuilder request = (RequestBuilder) options.override(measuredWidth, measuredWidth);
         // The loaded bitmap is handled by ArtistImageTarget, which shows it and colors the
         // background, or falls back to the default art.
         request.into(new ArtistImageTarget(holder));
      } else {
         NullChecks.checkExpression(artistImg, "binding.artistImg");
         // The separate artist image is hidden because the cover fills the background view.
         artistImg.setVisibility(View.GONE);
         ((RequestBuilder) Glide.with(holder.binding.artistBg)
               .load(Uri.parse(com.google.gson.internal.j_2.i(item.albumArtMediumUri, App.Companion.getAppContext())))
               .error(R.drawable.default_art)).into(holder.binding.artistBg);
         // Clears the theme tint set above so the cover shows in its own colors; if the load
         // fails, error() shows default_art instead.
         holder.binding.artistBg.setColorFilter(null);
      }
   }

   /**
    * Inner class, so the click listener it creates can reach the enclosing adapter's artist list.
    */
   public final class ArtistViewHolder extends RecyclerView.ViewHolder {
      public final ArtistItemBinding binding;

      public ArtistViewHolder(ArtistItemBinding binding, Function1<? super ArtistItem, Unit> itemClickedListener) {
         super(binding.rootView);
         NullChecks.checkParameter(itemClickedListener, "itemClickedListener");
         this.binding = binding;
         // The click handler looks up the artist by the holder's adapter position at click time,
         // not at bind time.
         binding.rootView.setOnClickListener(new LambdaClickListener(new ArtistClickListener(itemClickedListener, ArtistAdapter.this, this)));
      }
   }
}
