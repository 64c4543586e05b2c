/*
 * Glide target for the artist image in one artist row. A successful load shows the bitmap and
 * tints the background with a color picked from the image's palette. A failed load, or any
 * exception while applying a success, hides the artist image and shows the default art untinted.
 * It writes only into the views of the holder it was created for.
 */
package app.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.norrebex.gradientmusic.R;

import checks.NullChecks;

import crash.CrashReporter;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import theme.ThemeColors;

public final class ArtistImageTarget extends CustomTarget<Bitmap> {
   public final ArtistAdapter.ArtistViewHolder holder;

   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
      View artistImg = this.holder.binding.artistImg;
      NullChecks.checkExpression(artistImg, "binding.artistImg");
      artistImg.setVisibility(View.GONE);
      this.holder.binding.artistBg.setImageResource(R.drawable.default_art);
      this.holder.binding.artistBg.setColorFilter(null);
   }

   @Override
   public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
      Bitmap bitmap = (Bitmap) resource;
      try {
         View artistImg = this.holder.binding.artistImg;
         NullChecks.checkExpression(artistImg, "binding.artistImg");
         artistImg.setVisibility(View.VISIBLE);
         this.holder.binding.artistImg.setImageBitmap(bitmap);
         // Clears any color filter so the bitmap shows unaltered.
         this.holder.binding.artistImg.setColorFilter(null);
         Palette palette = new Palette.Builder(bitmap).generate();
         Context context = this.holder.itemView.getContext();
         NullChecks.checkExpression(context, "itemView.context");
         // Fallback chain: the dark muted swatch, else the muted one, else the dominant one, else
         // the theme color. For example, an image with no dark muted swatch but a muted one gets
         // the muted color.
         int color = palette.getDarkMutedColor(palette.getMutedColor(palette.getDominantColor(ThemeColors.themeColor(context))));
         // The background drawable is swapped to artist_background and painted with one color
         // using SRC_IN, so only its shape is kept.
         this.holder.binding.artistBg.setImageResource(R.drawable.artist_background);
         this.holder.binding.artistBg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
      } catch (Throwable e) {
         CrashReporter.getInstance().recordException(e);
         View artistImg = this.holder.binding.artistImg;
         NullChecks.checkExpression(artistImg, "binding.artistImg");
         artistImg.setVisibility(View.GONE);
         this.holder.binding.artistBg.setImageResource(R.drawable.default_art);
         this.holder.binding.artistBg.setColorFilter(null);
      }
   }

   public ArtistImageTarget(ArtistAdapter.ArtistViewHolder holder) {
      super();
      this.holder = holder;
   }

   /**
    * Nothing happens on clear; the views keep whatever was last set on them.
    */
   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }
}
