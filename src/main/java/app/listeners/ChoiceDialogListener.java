/*
 * Handles a dialog click for one of two targets fixed at construction: it either finishes the main
 * activity, or stores the clicked entry's text as a list preference's value and dismisses the
 * dialog. The kind field picks the branch and tells onClick how to cast target.
 */
package app.listeners;

import android.content.DialogInterface;

import com.syrolio.clickcrick.MainActivity;
import com.syrolio.clickcrick.ui.customviews.CustomListPreference;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
	public final int kind;
	public final Object target;
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (this.kind) {
			case 0: {
				final MainActivity activity = (MainActivity) this.target;
				activity.finish();
				break;
			}
			
			default: {
				final CustomListPreference preference = (CustomListPreference) this.target;
				preference.getEntries()[which].toString();
				CharSequence[] charSequenceArr = preference.getEntries();
				if (charSequenceArr != null) {
					// The stored value is the entry label itself, taken at the clicked row index
					// which.
					preference.setValue(charSequenceArr[which].toString());
				}
				dialogInterface.dismiss();
				break;
			}
		}
	}
	
	public ChoiceDialogListener(MainActivity activity) {
		this.kind = 0;
		this.target = activity;
	}
	
	public ChoiceDialogListener(CustomListPreference preference) {
		this.kind = 1;
		this.target = preference;
	}
}
