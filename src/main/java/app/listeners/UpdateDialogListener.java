/*
 * On a dialog click, opens the stored update link with a view intent and then finishes the main
 * activity; the which argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.syrolio.clickcrick.MainActivity;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
	public final MainActivity activity;
	public final String updateUrl;
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		MainActivity activity = this.activity;
		String str = this.updateUrl;
		
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
		intent.addFlags(268435456);
		activity.startActivity(intent);
		// Runs after startActivity, so if no app handles the link, ActivityNotFoundException skips
		// finishing.
		activity.finish();
	}
	
	public UpdateDialogListener(MainActivity mainActivity, String str) {
		this.activity = mainActivity;
		this.updateUrl = str;
	}
}
