/*
 * View holder for a media row. It keeps direct references to the row's views, each null-checked
 * once at construction, along with the item last fully bound. It wires two click handlers to the
 * same listener: one on the whole row built with 1, and one on the menu button built with 2.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import checks.NullChecks;

import app.di.MediaItemData;

import databinding.MediaItemBinding;

import app.genres.ItemClickListener;

import app.menu.ClickHandler;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
   public static final int DEFAULT_POSITION = 0;
   /**
    * Set by the adapter during a full bind; null until the first one.
    */
   public MediaItemData item;
   public final TextView title;
   public final TextView subtitle;
   public final ImageView albumArt;
   public final LottieAnimationView itemState;
   public final View itemBg;
   public final ImageView proLabel;
   public final ImageView downloadBadge;
   public final CircularProgressIndicator downloadProgress;
   public final ImageView menu;

   public MediaItemViewHolder(MediaItemBinding binding, MediaItemActionListener itemClickedListener) {
      super(binding.rootView);
      // The listener must be non-null; it is held only by the click handlers, not as a field.
      NullChecks.checkParameter(itemClickedListener, "itemClickedListener");
      TextView titleView = binding.title;
      // Each binding view is checked as non-null before being cached, so a broken binding fails at
      // construction rather than later in bind.
      NullChecks.checkExpression(titleView, "binding.title");
      this.title = titleView;
      TextView subtitleView = binding.subtitle;
      NullChecks.checkExpression(subtitleView, "binding.subtitle");
      this.subtitle = subtitleView;
      ImageView albumArtView = binding.albumArt;
      NullChecks.checkExpression(albumArtView, "binding.albumArt");
      this.albumArt = albumArtView;
      LottieAnimationView itemStateView = binding.itemState;
      NullChecks.checkExpression(itemStateView, "binding.itemState");
      this.itemState = itemStateView;
      View itemBgView = binding.itemBg;
      NullChecks.checkExpression(itemBgView, "binding.itemBg");
      this.itemBg = itemBgView;
      ImageView proLabelView = binding.proLabel;
      NullChecks.checkExpression(proLabelView, "binding.proLabel");
      this.proLabel = proLabelView;
      ImageView downloadBadgeView = binding.downloadBadge;
      NullChecks.checkExpression(downloadBadgeView, "binding.downloadBadge");
      this.downloadBadge = downloadBadgeView;
      CircularProgressIndicator downloadProgressView = binding.downloadProgress;
      NullChecks.checkExpression(downloadProgressView, "binding.downloadProgress");
      this.downloadProgress = downloadProgressView;
      ImageView menuView = binding.menu;
      NullChecks.checkExpression(menuView, "binding.menu");
      this.menu = menuView;
      // Row taps and menu taps both report to the same listener through separate handlers, built
      // with 1 and 2 respectively.
      binding.rootView.setOnClickListener(new ItemClickListener(this, itemClickedListener, 1));
      binding.menu.setOnClickListener(new ClickHandler(this, itemClickedListener, 2));
   }
}
