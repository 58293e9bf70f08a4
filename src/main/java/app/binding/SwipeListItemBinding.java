/*
 * Binds a swipeable list row whose root is a SwipeLayout. The row holds a main content area, left
 * and right action containers, delete and move action containers, header, sub-header, date and
 * urgency texts, image views, lines and an upload frame. bind looks up nineteen child IDs in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The root is
 * exposed both through getRoot and as mainSwipeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daimajia.swipe.SwipeLayout;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout root;

  /**
   * Typed as a plain View, so any view class under the bottomFullLinerV ID is accepted.
   */
  @NonNull
  public final View bottomFullLinerV;

  @NonNull
  public final ImageButton checkboxIb;

  @NonNull
  public final ImageView clipIv;

  /**
   * Found under the containerDeleteAction ID.
   */
  @NonNull
  public final LinearLayout containerDelete;

  /**
   * Found under the containerMoveAction ID.
   */
  @NonNull
  public final LinearLayout containerMove;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View dividerV;

  @NonNull
  public final TextView headerTv;

  /**
   * Found under the imageIv ID.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView leftActionTv;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * Found under the mainContainerView ID.
   */
  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Same object as root, because bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final SwipeLayout mainSwipeLayout;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final TextView subHeaderTv;

  @NonNull
  public final View topFullLineV;

  @NonNull
  public final FrameLayout uploadFl;

  @NonNull
  public final TextView urgentTv;

  /**
   * Parameters follow bind's lookup order, with swipeLayout placed where bind performs its
   * mid-sequence cast of the root.
   */
  private SwipeListItemBinding(@NonNull SwipeLayout root, @NonNull View bottomFullLine,
      @NonNull ImageButton checkbox, @NonNull ImageView clip,
      @NonNull LinearLayout containerDelete, @NonNull LinearLayout containerMove,
      @NonNull TextView date, @NonNull View divider, @NonNull TextView header,
      @NonNull ImageView image, @NonNull ImageView leftActionIv, @NonNull TextView leftActionTv,
      @NonNull LinearLayout leftContainer, @NonNull LinearLayout mainContainer,
      @NonNull SwipeLayout swipeLayout, @NonNull LinearLayout rightContainer,
      @NonNull LinearLayout showContainerLl, @NonNull TextView subHeader,
      @NonNull View topFullLine, @NonNull FrameLayout uploadFl, @NonNull TextView urgentTv) {
    this.root = root;
    this.bottomFullLinerV = bottomFullLine;
    this.checkboxIb = checkbox;
    this.clipIv = clip;
    this.containerDelete = containerDelete;
    this.containerMove = containerMove;
    this.dateTv = date;
    this.dividerV = divider;
    this.headerTv = header;
    this.image = image;
    this.leftActionTv = leftActionTv;
    this.leftContainer = leftContainer;
    this.mainContainer = mainContainer;
    this.mainSwipeLayout = swipeLayout;
    this.rightContainer = rightContainer;
    this.subHeaderTv = subHeader;
    this.topFullLineV = topFullLine;
    this.uploadFl = uploadFl;
    this.urgentTv = urgentTv;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwipeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a null result breaks out with the failing ID kept
    // for the message. Once one view is missing, none of the later IDs are searched.
    missingId: {
      id = R.id.bottomFullLinerV;
      View bottomFullLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomFullLine == null) {
        break missingId;
      }

      id = R.id.checkboxIb;
      ImageButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clipIv;
      ImageView clip = ViewBindings.findChildViewById(rootView, id);
      if (clip == null) {
        break missingId;
      }

      id = R.id.containerDeleteAction;
      LinearLayout containerDelete = ViewBindings.findChildViewById(rootView, id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.containerMoveAction;
      LinearLayout containerMove = ViewBindings.findChildViewById(rootView, id);
      if (containerMove == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dividerV;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftActionIv;
      ImageView leftActionIv = ViewBindings.findChildViewById(rootView, id);
      if (leftActionIv == null) {
        break missingId;
      }

      id = R.id.leftActionTv;
      TextView leftActionTv = ViewBindings.findChildViewById(rootView, id);
      if (leftActionTv == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.mainContainerView;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so there is no lookup, and this cast and the one at
      // the return yield the same object. A non-SwipeLayout root fails here with
      // ClassCastException, after the first thirteen lookups have succeeded.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.showContainerLl;
      LinearLayout showContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (showContainerLl == null) {
        break missingId;
      }

      id = R.id.subHeaderTv;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.topFullLineV;
      View topFullLine = ViewBindings.findChildViewById(rootView, id);
      if (topFullLine == null) {
        break missingId;
      }

      id = R.id.uploadFl;
      FrameLayout uploadFl = ViewBindings.findChildViewById(rootView, id);
      if (uploadFl == null) {
        break missingId;
      }

      // urgentTv is the last lookup, so the binding is built only once all nineteen IDs have
      // resolved.
      id = R.id.urgentTv;
      TextView urgentTv = ViewBindings.findChildViewById(rootView, id);
      if (urgentTv == null) {
        break missingId;
      }

      return new SwipeListItemBinding((SwipeLayout) rootView, bottomFullLine, checkbox, clip,
          containerDelete, containerMove, date, divider, header, image, leftActionIv, leftActionTv,
          leftContainer, mainContainer, swipeLayout, rightContainer, showContainerLl, subHeader,
          topFullLine, uploadFl, urgentTv);
    }
    // Reached only through a break. getResourceName converts the failing ID into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
