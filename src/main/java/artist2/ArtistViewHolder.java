/*
 * Holds the title and cover image views of one artist row and sends a click anywhere on the row to
 * the given listener through ClickHandler.
 */
package artist2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCoverBinding;
import app.menu.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ArtistViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final ImageView albumArtView;
   /**
    * Not set by the constructor, so it stays null until it is assigned.
    */
   public ArtistItem item;
   public final TextView titleView;

   static {
      VIEW_TYPE = 0;
   }

   public ArtistViewHolder(ItemCoverBinding binding, Function1<? super ArtistItem, Unit> itemClickedListener) {
      super(binding.root);
      Intrinsics.checkNotNullParameter(itemClickedListener, "itemClickedListener");
      TextView title = binding.titleView;
      Intrinsics.checkNotNullExpressionValue(title, "binding.title");
      this.titleView = title;
      ImageView albumArt = binding.imageView;
      Intrinsics.checkNotNullExpressionValue(albumArt, "binding.albumArt");
      this.albumArtView = albumArt;
      binding.root.setOnClickListener(new ClickHandler(this, itemClickedListener, 1));
   }
}
