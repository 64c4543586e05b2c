/*
 * Click handler for an artist row. Called with the clicked View, it reads the holder's current
 * adapter position, takes that entry from the adapter's artists list and passes it to the
 * callback, then returns Unit.
 */
package app.home;

import android.view.View;

import artist2.ArtistItem;

import checks.NullChecks;

import functions.FunctionBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArtistClickListener extends FunctionBase implements Function1 {
   public final Function1<ArtistItem, Unit> onArtistClick;
   public final ArtistAdapter adapter;
   public final ArtistAdapter.ArtistViewHolder holder;

   @Override
   public final Object invoke(Object it) {
      // The argument must be a non-null View; apart from that check, the view is not used.
      NullChecks.checkParameter((View) it, "it");
      this.onArtistClick.invoke((ArtistItem) this.adapter.artists.get(this.holder.getAdapterPosition()));
      return Unit.INSTANCE;
   }

   public ArtistClickListener(Function1<? super ArtistItem, Unit> onArtistClick, ArtistAdapter adapter,
         ArtistAdapter.ArtistViewHolder holder) {
      super(1);
      this.onArtistClick = (Function1<ArtistItem, Unit>) onArtistClick;
      this.adapter = adapter;
      this.holder = holder;
   }
}
