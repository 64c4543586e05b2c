/*
 * ListAdapter for media rows that diffs items with MediaItemData.DIFF_CALLBACK. Each row shows a
 * title, subtitle and cover art, plus playback state, a pro label, download state and a dimmed
 * look for disliked items. onCreateViewHolder inflates the row, resolves each required child view
 * and builds a MediaItemViewHolder that reports clicks to the listener. bind does a state-only
 * refresh for payload 1 and a full bind when there are no payloads or any other payload. Both
 * onBindViewHolder overloads lead into bind.
 */
package app.home;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norrebex.gradientmusic.App;
import com.norrebex.gradientmusic.R;
import com.norrebex.gradientmusic.model.db.entity.DownloadState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import checks.NullChecks;

import common.CommonUtils;

import app.di.MediaItemData;

import databinding.MediaItemBinding;

import kotlin.text.StringsKt;

import n4.ViewAnimations;

import views.ViewLookup;

public final class MediaItemAdapter extends ListAdapter {
   /**
    * Shared by every view holder, for both row and menu clicks.
    */
   public final MediaItemActionListener listener;

   public MediaItemAdapter(MediaItemActionListener itemClickedListener) {
      // Item identity and change detection for submitted lists come from this callback.
      super(MediaItemData.DIFF_CALLBACK);
      NullChecks.checkParameter(itemClickedListener, "itemClickedListener");
      this.listener = itemClickedListener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      NullChecks.checkParameter(parent, "parent");
      // Not attached to the parent, because RecyclerView adds the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mediaitem, parent, false);
      // missingId always holds the id being looked up, so the thrown message names the first view
      // that is absent.
      int missingId = R.id.albumArt;
      ImageView albumArt = (ImageView) ViewLookup.findChildViewById(view, R.id.albumArt);
      if (albumArt != null) {
         missingId = R.id.center_guideline;
         // The guideline must exist, but it is not kept in the binding.
         if ((Guideline) ViewLookup.findChildViewById(view, R.id.center_guideline) != null) {
            missingId = R.id.download_badge;
            ImageView downloadBadge = (ImageView) ViewLookup.findChildViewById(view, R.id.download_badge);
            if (downloadBadge != null) {
               missingId = R.id.download_progress;
               CircularProgressIndicator downloadProgress = (CircularProgressIndicator) ViewLookup.findChildViewById(view,
                     R.id.download_progress);
               if (downloadProgress != null) {
                  missingId = R.id.item_bg;
                  View itemBg = ViewLookup.findChildViewById(view, R.id.item_bg);
                  if (itemBg != null) {
                     missingId = R.id.item_state;
                     LottieAnimationView itemState = (LottieAnimationView) ViewLookup.findChildViewById(view, R.id.item_state);
                     if (itemState != null) {
                        missingId = R.id.menu;
                        ImageView menu = (ImageView) ViewLookup.findChildViewById(view, R.id.menu);
                        if (menu != null) {
                           missingId = R.id.pro_label;
                           ImageView proLabel = (ImageView) ViewLookup.findChildViewById(view, R.id.pro_label);
                           if (proLabel != null) {
                              missingId = R.id.subtitle;
                              TextView subtitle = (TextView) ViewLookup.findChildViewById(view, R.id.subtitle);
                              if (subtitle != null) {
                                 // The title id is resolved from a different R class than the
                                 // other ids.
                                 missingId = com.appsflyer.R.id.title;
                                 TextView title = (TextView) ViewLookup.findChildViewById(view, com.appsflyer.R.id.title);
                                 if (title != null) {
                                    MediaItemBinding binding = new MediaItemBinding((ConstraintLayout) view, albumArt,
                                          downloadBadge, downloadProgress, itemBg, itemState, menu, proLabel, subtitle, title);
                                    return new MediaItemViewHolder(binding, this.listener);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only if one of the ten looked-up views is absent.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void bind(MediaItemViewHolder holder, int position, List<Object> payloads) {
      NullChecks.checkParameter(payloads, "payloads");
      // getItem reads from the list last submitted to this ListAdapter.
      MediaItemData item = (MediaItemData) getItem(position);
      // Starts true only for an empty payload list. For example, payloads [1] give a state-only
      // refresh, while [1, "x"] refresh the state and then also do a full bind.
      boolean fullBind = payloads.isEmpty();
      // Read once here and used by both the payload path and the full path.
      DownloadState downloadState = item.downloadState;
      if (!payloads.isEmpty()) {
         Iterator<Object> iterator = payloads.iterator();
         while (iterator.hasNext()) {
            // Payload 1 refreshes only the playback, pro and download state.
            if (NullChecks.areEqual(iterator.next(), 1)) {
               // The playing indicator and its background show while the item is either playing or
               // paused.
               holder.itemState.setVisibility(item.isPlaying || item.isPaused ? View.VISIBLE : View.GONE);
               holder.itemBg.setVisibility(item.isPlaying || item.isPaused ? View.VISIBLE : View.GONE);
               holder.proLabel.setVisibility(item.isPro ? View.VISIBLE : View.GONE);
               // Downloaded shows the badge; Downloading shows the progress ring with its
               // progress; any other state, including null, hides both.
               if (downloadState instanceof DownloadState.Downloaded) {
                  holder.downloadProgress.setVisibility(View.GONE);
                  holder.downloadBadge.setVisibility(View.VISIBLE);
               } else {
                  if (downloadState instanceof DownloadState.Downloading) {
                     holder.downloadProgress.setVisibility(View.VISIBLE);
                     holder.downloadProgress.setProgress(((DownloadState.Downloading) downloadState).progress);
                  } else {
                     holder.downloadProgress.setVisibility(View.GONE);
                  }
                  holder.downloadBadge.setVisibility(View.GONE);
               }
               if (item.isPlaying) {
                  // A repeat count of -1 makes Lottie loop forever while playing; otherwise the
                  // animation is paused with no repeats and holds its current frame.
                  holder.itemState.setRepeatCount(-1);
                  holder.itemState.playAnimation();
               } else {
                  holder.itemState.setRepeatCount(0);
                  holder.itemState.pauseAnimation();
               }
               // Only an explicit FALSE (disliked) dims the row; a null isFavorite does not.
               // Alpha 0.5 is half opacity.
               if (NullChecks.areEqual(item.isFavorite, Boolean.FALSE)) {
                  holder.title.setAlpha(0.5F);
                  holder.subtitle.setAlpha(0.5F);
                  holder.albumArt.setAlpha(0.5F);
                  holder.menu.setAlpha(0.5F);
               } else {
                  holder.title.setAlpha(1.0F);
                  holder.subtitle.setAlpha(1.0F);
                  holder.albumArt.setAlpha(1.0F);
                  holder.menu.setAlpha(1.0F);
               }
               // Skips the full-bind flag for this payload.
               continue;
            }
            // Any payload other than 1 forces a full bind after the loop.
            fullBind = true;
         }
      }
      if (fullBind) {
         // Stored on the holder; the payload-only path never updates it.
         holder.item = item;
         // Title and subtitle are trimmed of surrounding whitespace before display.
         holder.title.setText(StringsKt.trim((CharSequence) item.title).toString());
         holder.subtitle.setText(StringsKt.trim((CharSequence) item.subtitle).toString());
         holder.itemState.setVisibility(item.isPlaying || item.isPaused ? View.VISIBLE : View.GONE);
         holder.itemBg.setVisibility(item.isPlaying || item.isPaused ? View.VISIBLE : View.GONE);
         // On every full bind, the corners of both the art and its playing background are rounded
         // by 4 dp.
         ViewAnimations.applyCornerRadius(holder.albumArt, CommonUtils.dpToPx(4.0F), 1);
         ViewAnimations.applyCornerRadius(holder.itemBg, CommonUtils.dpToPx(4.0F), 1);
         holder.proLabel.setVisibility(item.isPro ? View.VISIBLE : View.GONE);
         // Applies the same download-state rules as the payload path.
         if (downloadState instanceof DownloadState.Downloaded) {
            holder.downloadProgress.setVisibility(View.GONE);
            holder.downloadBadge.setVisibility(View.VISIBLE);
         } else {
            if (downloadState instanceof DownloadState.Downloading) {
               holder.downloadProgress.setVisibility(View.VISIBLE);
               holder.downloadProgress.setProgress(((DownloadState.Downloading) downloadState).progress);
            } else {
               holder.downloadProgress.setVisibility(View.GONE);
            }
            holder.downloadBadge.setVisibility(View.GONE);
         }
         // Applies the same dimming for disliked items as the payload path.
         if (NullChecks.areEqual(item.isFavorite, Boolean.FALSE)) {
            holder.title.setAlpha(0.5F);
            holder.subtitle.setAlpha(0.5F);
            holder.albumArt.setAlpha(0.5F);
            holder.menu.setAlpha(0.5F);
         } else {
            holder.title.setAlpha(1.0F);
            holder.subtitle.setAlpha(1.0F);
            holder.albumArt.setAlpha(1.0F);
            holder.menu.setAlpha(1.0F);
         }
         if (item.isPlaying) {
            holder.itemState.setRepeatCount(-1);
            holder.itemState.playAnimation();
         } else {
            holder.itemState.setRepeatCount(0);
            holder.itemState.pauseAnimation();
         }
         ((RequestBuilder) Glide.with(holder.albumArt)
               .load(Uri.parse(com.google.gson.internal.j_2.i(item.albumArtUri, App.Companion.getAppContext())))
               .error(R.drawable.default_art_small)).into(holder.albumArt);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // A plain bind passes an empty payload list, which means a full bind.
      this.bind((MediaItemViewHolder) holder, position, new ArrayList());
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
      this.bind((MediaItemViewHolder) holder, position, payloads);
   }
}
