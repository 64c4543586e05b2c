/*
 * Each instance runs one deferred media task chosen by an integer selector, and run casts its
 * three untyped arguments to the types that case expects. The cases execute a statement and then
 * notify its query listener, store a JSON object obtained from m_2 in shared preferences, and
 * reset a presenter or controller before applying a new session. The remaining case sets up the
 * fragment's background video, and every selector above 4 reaches it.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.widget.TextView;

import com.appsflyer.internal.AFb1wSDK;
import com.norrebex.gradientmusic.view.video.ScalableMutedVideoView;

import n4.ViewAnimations;
import audio.Presenter;
import codec.Options;
import app.binding.VideoBinding;
import org.json.JSONObject;
import app.player2.FlowPlayerFragment;
import app.player2.VideoErrorListener;
import app.player2.VideoPreparedListener;
import scaling.ScaleType;
import session.SessionInfo;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util2.ShareHelper;
import v4.m_2;
import video.Controller;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several deferred media tasks; {@code type} selects which one and how
 * {@code first}, {@code second} and {@code third} are interpreted.
 */
public final class MediaTaskRunner implements Runnable {
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;

   public MediaTaskRunner(Object first, Object second, Object third, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch (this.type) {
      case 0:
         DelegatingStatement statement = (DelegatingStatement)this.first;
         SupportSQLiteStatement action = (SupportSQLiteStatement)this.second;
         SQLiteProgramBinder binder = (SQLiteProgramBinder)this.third;
         StatementDatabase.QueryListener listener = statement.callback;
         // As in the other runners, execute comes before onQuery, so the listener is notified only
         // after the statement has run.
         action.execute();
         Object args = binder.target;
         listener.onQuery();
         break;
      case 1:
         AFb1wSDK.b((AFb1wSDK)this.first, (Context)this.second, (Intent)this.third);
         break;
      case 2:
         String applicationId = (String)this.first;
         Context context = (Context)this.second;
         String gateKeepersKey = (String)this.third;
         m_2 manager = m_2.a;
         Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
         Intrinsics.checkNotNullParameter(context, "$context");
         Intrinsics.checkNotNullParameter(gateKeepersKey, "$gateKeepersKey");
         manager = m_2.a;
         JSONObject gateKeepers = manager.a();
         // An empty object is neither stored nor timestamped, so the value saved earlier under
         // gateKeepersKey and the static time e stay as they were.
         if (gateKeepers.length() != 0) {
            m_2.d(applicationId, gateKeepers);
            // The JSON is saved as a string under the caller's key in private mode (0). apply
            // writes the change asynchronously, so run does not wait for the disk write.
            context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(gateKeepersKey, gateKeepers.toString()).apply();
            m_2.e = System.currentTimeMillis();
         }
         // These two calls run whether or not anything was stored, so the static flag b is set to
         // false on every run of this case.
         manager.e();
         m_2.b.set(false);
         break;
      case 3:
         Presenter.Entry presenterEntry = (Presenter.Entry)this.first;
         SessionInfo presenterSession = (SessionInfo)this.second;
         Options presenterOptions = (Options)this.third;
         Presenter presenter = presenterEntry.owner;
         // The old session is reset before the new session and its options are applied, and both
         // calls go to the same owner object.
         presenter.resetSession();
         presenterEntry.owner.applySession(presenterSession, presenterOptions);
         break;
      case 4:
         Controller.Entry controllerEntry = (Controller.Entry)this.first;
         SessionInfo controllerSession = (SessionInfo)this.second;
         Options controllerOptions = (Options)this.third;
         Controller controller = controllerEntry.owner;
         // This follows the same order as case 3: the controller is reset first, then the session
         // is applied with its options.
         controller.resetSession();
         controllerEntry.owner.applySession(controllerSession, controllerOptions);
         break;
      default:
         VideoBinding viewBinding = (VideoBinding)this.first;
         FlowPlayerFragment fragment = (FlowPlayerFragment)this.second;
         MediaMetadataCompat metadata = (MediaMetadataCompat)this.third;
         Intrinsics.checkNotNullParameter(viewBinding, "$this_with");
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         TextView label = viewBinding.labelOne;
         Intrinsics.checkNotNullExpressionValue(label, "text");
         // The first label fades in from alpha 0 over 1000 ms before the video is configured.
         ViewAnimations.animateFadeIn(label, 0.0F, 1000L, null, 59);
         VideoBinding binding = fragment.binding;
         // fragment.binding is re-read and checked before each use. If it has not been set, run
         // throws UninitializedPropertyAccessException and the rest of the video setup is skipped.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The ZOOM scale is set before any source is given to the view.
         binding.video.setVideoScale(ScaleType.ZOOM);
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ScalableMutedVideoView videoView = binding.video;
         Uri uri;
         // With metadata present, the URI comes from its media URI entry. Without it, a resource
         // URI is built from the app's package name and a raw resource id.
         if (metadata != null) {
            uri = ShareHelper.parseUri(metadata.getString("android.media.metadata.MEDIA_URI"));
         } else {
            // Bundled default clip when no flow metadata is available.
            uri = Uri.parse("android.resource://" + fragment.requireContext().getPackageName() + "/" + 2131755008);
         }

         Intrinsics.checkNotNullExpressionValue(uri, "flow?.mediaUri ?: Uri.pa…}/${R.raw.gradient_1_1}\")");
         videoView.setVideoURI(uri);
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // No media controller is attached to the video view.
         binding.video.setMediaController(null);
         binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Both the error listener and the prepared listener hold the fragment, so the fragment
         // handles playback failures and readiness.
         binding.video.setOnErrorListener(new VideoErrorListener(fragment));
         binding = fragment.binding;
         if (binding != null) {
            binding.video.setOnPreparedListener(new VideoPreparedListener(fragment));
            break;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

   }
}
