/*
 * Holds the activity and the Dialog built for it, along with a binding field.
 */
package app.billing;

import android.app.Dialog;

import com.velrito.MainActivity;

import binding.PushPopupBinding;

public final class PushPopupDialog {

	public final MainActivity activity;
	public final Dialog dialog;

	public PushPopupBinding binding;

	public PushPopupDialog(MainActivity c) {
		activity = c;
		dialog = new Dialog(c);
	}

	// Maps enum ordinals to switch case numbers.
	public static final class OrdinalMap {

		public static final int[] ordinalMap;
		static {
			// Entries 0 and 1 map to cases 1 and 2; entries 2 to 4 stay 0.
			ordinalMap = new int[5];
			try {
				ordinalMap[0] = 1;
			} catch(NoSuchFieldError ignored) {}
			try {
				ordinalMap[1] = 2;
			} catch(NoSuchFieldError ignored) {}

		}
	}
}
