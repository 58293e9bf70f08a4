/*
 * Stateless dialog button listener shared through INSTANCE. For any button it calls cancel on the
 * dialog and ignores the which argument.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {
   public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
