package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import dk.torberel.app.presentation.ui.mail.folder.newfolders.view.FolderSquareView;

import androidx.viewbinding.ViewBinding;

/**
 * The folder squares row: the root is the FolderSquareView itself.
 */
public final class FolderSquaresBinding implements ViewBinding {
  @NonNull
  private final FolderSquareView rootView;

  @NonNull
  public final FolderSquareView folderSquares;

  private FolderSquaresBinding(@NonNull FolderSquareView rootView,
      @NonNull FolderSquareView folderSquares) {
    this.rootView = rootView;
    this.folderSquares = folderSquares;
  }

  @Override
  @NonNull
  public FolderSquareView getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderSquaresBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's top view is the folderSquares itself, so both refer to the same object.
    FolderSquareView folderSquares = (FolderSquareView) rootView;

    return new FolderSquaresBinding((FolderSquareView) rootView, folderSquares);
  }
}
