/*
 * Holds the six child views of a channel card as typed fields for a view holder. bind checks the
 * children in a fixed order and stops at the first one missing. On success it returns a binding
 * whose cardRoot and private root are the same FrameLayout. On failure it throws with that view's
 * resource name in the message.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for view_holder_channel_cards: the card root with its tint view, background image,
 * logo, name, headline and open/install label.
 */
public final class ViewHolderChannelCardsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardRoot;

  @NonNull
  public final View backgroundColorV;

  @NonNull
  public final ImageView backgroundIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView headlineTv;

  @NonNull
  public final TextView openActionTv;

  private ViewHolderChannelCardsBinding(@NonNull FrameLayout rootView, @NonNull View backgroundColorV,
      @NonNull ImageView backgroundIv, @NonNull ImageView logoIv, @NonNull TextView nameTv,
      @NonNull TextView headlineTv, @NonNull TextView openActionTv) {
    this.rootView = rootView;
    // cardRoot is never looked up: it is the same FrameLayout as the root.
    this.cardRoot = rootView;
    this.backgroundColorV = backgroundColorV;
    this.backgroundIv = backgroundIv;
    this.logoIv = logoIv;
    this.nameTv = nameTv;
    this.headlineTv = headlineTv;
    this.openActionTv = openActionTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderChannelCardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view,
    // skipping the return below. For example, if logoIv is absent, the checks for nameTv,
    // headlineTv and openActionTv never run.
    missingId: {
      id = R.id.backgroundColorV;
      View backgroundColorV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorV == null) {
        break missingId;
      }

      id = R.id.backgroundIv;
      ImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.headlineTv;
      TextView headlineTv = ViewBindings.findChildViewById(rootView, id);
      if (headlineTv == null) {
        break missingId;
      }

      id = R.id.openActionTv;
      TextView openActionTv = ViewBindings.findChildViewById(rootView, id);
      if (openActionTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to FrameLayout without a
      // check, so a root of another type throws ClassCastException.
      return new ViewHolderChannelCardsBinding((FrameLayout) rootView, backgroundColorV, backgroundIv,
          logoIv, nameTv, headlineTv, openActionTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and the method ends by throwing rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
