/*
 * Binds a swipeable message row whose root is a SwipeLayout. The root is exposed again as
 * mainSwipeLayout, alongside fourteen child views found by id: the left action area and its text,
 * the right action area, the move and delete parts, the content area, two images, the title,
 * subtitle and date texts, the checkbox button, the urgent label and a divider. bind casts the
 * root first and then looks the children up one by one. The first missing child ends the lookups
 * and is named in a NullPointerException; when all are found, the constructor receives them in
 * declaration order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.daimajia.swipe.SwipeLayout;

import sv.torberel.activities.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One message row of a folder: the root is the SwipeLayout, with the read action on the left,
 * move and delete on the right, and the row content on top.
 */
public final class FolderMessageRowBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one cast root, so swipe calls can
   * go through either field.
   */
  @NonNull
  public final SwipeLayout mainSwipeLayout;

  @NonNull
  public final LinearLayout leftActionLayout;

  @NonNull
  public final TextView leftActionTv;

  @NonNull
  public final LinearLayout rightActionLayout;

  @NonNull
  public final LinearLayout moveLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final ImageView mailIconIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageButton checkboxIb;

  @NonNull
  public final TextView urgentTv;

  @NonNull
  public final View dividerV;

  private FolderMessageRowBinding(@NonNull SwipeLayout rootView,
      @NonNull SwipeLayout mainSwipeLayout, @NonNull LinearLayout leftActionLayout,
      @NonNull TextView leftActionTv, @NonNull LinearLayout rightActionLayout,
      @NonNull LinearLayout moveLayout, @NonNull LinearLayout deleteLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView circleIv,
      @NonNull ImageView mailIconIv, @NonNull TextView titleTv, @NonNull TextView subTitleTv,
      @NonNull TextView dateTv, @NonNull ImageButton checkboxIb, @NonNull TextView urgentTv,
      @NonNull View dividerV) {
    this.rootView = rootView;
    this.mainSwipeLayout = mainSwipeLayout;
    this.leftActionLayout = leftActionLayout;
    this.leftActionTv = leftActionTv;
    this.rightActionLayout = rightActionLayout;
    this.moveLayout = moveLayout;
    this.deleteLayout = deleteLayout;
    this.contentLayout = contentLayout;
    this.circleIv = circleIv;
    this.mailIconIv = mailIconIv;
    this.titleTv = titleTv;
    this.subTitleTv = subTitleTv;
    this.dateTv = dateTv;
    this.checkboxIb = checkboxIb;
    this.urgentTv = urgentTv;
    this.dividerV = dividerV;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderMessageRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return. The id variable still
    // holds the view that was not found, which the code after the block turns into a name.
    missingId: {
      // The root is taken by cast, not by id, because findChildViewById searches only below the
      // given view. The cast runs before any lookup, so a root of another type throws
      // ClassCastException at once, before any missing-view check.
      SwipeLayout mainSwipeLayout = (SwipeLayout) rootView;

      id = R.id.leftActionLayout;
      LinearLayout leftActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftActionLayout == null) {
        break missingId;
      }

      id = R.id.leftActionTv;
      TextView leftActionTv = ViewBindings.findChildViewById(rootView, id);
      if (leftActionTv == null) {
        break missingId;
      }

      id = R.id.rightActionLayout;
      LinearLayout rightActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightActionLayout == null) {
        break missingId;
      }

      id = R.id.moveLayout;
      LinearLayout moveLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveLayout == null) {
        break missingId;
      }

      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.circleIv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.mailIconIv;
      ImageView mailIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mailIconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.checkboxIb;
      ImageButton checkboxIb = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIb == null) {
        break missingId;
      }

      id = R.id.urgentTv;
      TextView urgentTv = ViewBindings.findChildViewById(rootView, id);
      if (urgentTv == null) {
        break missingId;
      }

      id = R.id.dividerV;
      // Typed as a plain View, so any kind of view carrying this id satisfies the lookup; only its
      // absence fails.
      View dividerV = ViewBindings.findChildViewById(rootView, id);
      if (dividerV == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The first two are the same
      // SwipeLayout, once as the root and once as mainSwipeLayout.
      return new FolderMessageRowBinding((SwipeLayout) rootView, mainSwipeLayout, leftActionLayout,
          leftActionTv, rightActionLayout, moveLayout, deleteLayout, contentLayout, circleIv,
          mailIconIv, titleTv, subTitleTv, dateTv, checkboxIb, urgentTv, dividerV);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, a row
    // layout without the urgent label is reported with a name ending in id/urgentTv rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
