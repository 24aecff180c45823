/*
 * Click handler for the push popup's buttons, with action choosing the effect. Action 0 stores
 * is_send_push as "true" and action 1 stores "false". Both also set show_push_popup to false and
 * show a confirmation or denial message. Every action restores the unspecified screen orientation
 * and dismisses the owner's dialog.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

import com.velrito.AppController;
import com.velrito.MainActivity;
import com.velrito.data.LocalizedText;
import com.velrito.data.Push;

import app.common.MessageHelper;

public final class PushPopupListener implements View.OnClickListener {
	public final int action;
	public final PushPopupDialog owner;

	public PushPopupListener(PushPopupDialog ppd, int act) {
		action = act;
		owner = ppd;
	}

	@Override
	public void onClick(View v) {
		// Default comes first but is reached only for actions other than 0 and 1.
		switch(action) {
			default:
				irrelevantAction();
				break;
			case 0:
				laterAction();
				break;
			case 1:
				denyAction();
				break;
		}
	}

	// Close action: restore the orientation and dismiss the dialog.
	private void irrelevantAction() {
		owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		owner.dialog.dismiss();
	}

	// Grant action: opt in to push notifications and show the confirmation message.
	private void laterAction() {
		MainActivity c = owner.activity;
		// Both preference edits go to the same "preferences" file and are committed separately
		// with apply, which writes asynchronously.
		SharedPreferences preferences = c.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		preferences.edit().putString("is_send_push", "true").apply();
		SharedPreferences hidePopup = c.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		hidePopup.edit().putBoolean("show_push_popup", false).apply();
		c.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		new MessageHelper(3);
		String label = MessageHelper.getLabel();
		LocalizedText text = AppController.Companion.getInstance().localizedText.d();
		Push push = text != null ? text.push : null;
		// A missing localized text or push section makes the message read "null" after the label
		// line.
		Toast m = Toast.makeText(c, "@" + label + '\n'
				+ (push != null ? push.pushOkMessage : null), Toast.LENGTH_SHORT);
		m.show();
		owner.dialog.dismiss();
	}

	// Deny action: opt out of push notifications and show the denial message.
	private void denyAction() {
		MainActivity c = owner.activity;
		SharedPreferences preferences = c.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// Stored as the string "false", not a boolean, matching the string "true" written for
		// action 0.
		preferences.edit().putString("is_send_push", "false").apply();
		SharedPreferences hidePopup = c.getSharedPreferences("preferences", Context.MODE_PRIVATE);
		hidePopup.edit().putBoolean("show_push_popup", false).apply();
		new MessageHelper(3);
		String label = MessageHelper.getLabel();
		LocalizedText text = AppController.Companion.getInstance().localizedText.d();
		Push push = text != null ? text.push : null;
		Toast m = Toast.makeText(c, "@" + label + '\n'
				+ (push != null ? push.pushDenyMessage : null), Toast.LENGTH_SHORT);
		m.show();
		c.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		owner.dialog.dismiss();
	}
}
