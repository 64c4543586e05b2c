/*
 * Holds typed references to the views of the artists fragment layout and builds them in one step.
 * The static inflate method inflates the layout, looks each required view up by id in a fixed
 * order, and passes the found views to the constructor. If any lookup comes back null, it stops at
 * once and throws, naming the view. Callers then read the public final fields, which are set once
 * and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradientmusic.R;

import views.ViewLookup;

public final class ArtistsBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout toolbar;

  public ArtistsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addButton,
      @NonNull ImageView back, @NonNull TextView empty, @NonNull RecyclerView list,
      @NonNull ImageView search, @NonNull ConstraintLayout toolbar) {
    this.root = rootView;
    this.addButton = addButton;
    this.back = back;
    this.empty = empty;
    this.list = list;
    this.search = search;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ArtistsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Passing false means the inflated tree is not added to parent; parent, when given, only
    // supplies layout parameters, and the caller must attach the root itself.
    View rootView = inflater.inflate(R.layout.fragment_artists, parent, false);
    int id;
    // Each lookup keeps its id so that a missing view can be reported by name.
    missingId: {
      // The lookups run top to bottom and the first null wins, so with two views missing only the
      // earlier one in this order is reported.
      id = R.id.add_button;
      MaterialButton addButton = (MaterialButton) ViewLookup.find(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewLookup.find(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = (TextView) ViewLookup.find(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewLookup.find(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.networkError;
      ImageView networkError = (ImageView) ViewLookup.find(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewLookup.find(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewLookup.find(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewLookup.find(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; if the layout's top element is not
      // a ConstraintLayout, the cast throws ClassCastException here.
      return new ArtistsBinding((ConstraintLayout) rootView, addButton, back, empty, list, search,
          toolbar);
    }
    // Only reached through a break, so id is the last id tried. For example, if add_button and
    // back are found but empty is not, id still holds R.id.empty and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
