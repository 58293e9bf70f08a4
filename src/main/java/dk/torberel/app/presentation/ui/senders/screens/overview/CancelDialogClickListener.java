/*
 * Dialog button listener that cancels the dialog whichever button was pressed. It holds no state,
 * so the single INSTANCE can be shared by every dialog.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
   public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
