/*
 * Handles uncaught exceptions for one activity, with kind choosing the policy: 0 applies the
 * main-activity rules and any other value the splash rules. Each policy checks only the text of
 * the exception's direct cause. A matching cause gets custom recovery: a restart through the
 * splash screen, or a report, a message and closing the screen. Every other exception is passed on
 * to the handler given at construction.
 */
package app.billing;

import android.content.Intent;
import android.os.Process;
import android.widget.Toast;

import com.velrito.MainActivity;
import com.velrito.SplashActivity;

import common.BaseActivity;
import kotlin.text.StringsKt;
import reporting.CrashReporter;

@SuppressWarnings("ClassCanBeRecord")
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

	public final int kind;
	public final BaseActivity activity;
	public final Thread.UncaughtExceptionHandler defaultHandler;

	public CrashHandler(BaseActivity ma, Thread.UncaughtExceptionHandler deh, int ki) {
		kind = ki;
		activity = ma;
		defaultHandler = deh;
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		switch(kind) {
			case 0:
				mainUncaughtException(t, e);
				break;
			default:
				splashUncaughtException(t, e);
				break;
		}
	}

	// Helper: restarts through SplashActivity when MainActivity fails to inflate its views.
	private void mainUncaughtException(Thread t, Throwable e){
		// Kind 0 requires the activity to be a MainActivity, otherwise this cast throws inside the
		// handler.
		MainActivity ma = (MainActivity)activity;
		// String.valueOf turns a missing cause into "null", so a throwable without a cause never
		// matches. The match is case-sensitive and looks only at the direct cause.
		if(StringsKt.contains(String.valueOf(e.getCause()),"InflateException", false)) {
			Intent intent = new Intent(ma, SplashActivity.class);
			intent.putExtra("InflateException","Error, please try again later");
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			ma.setIntent(intent);
			ma.startActivity(ma.getIntent());
			ma.finish();
			// The process is killed right after the restart intent is sent, so the new task starts
			// fresh.
			Process.killProcess(Process.myPid());
			System.exit(1);
			// Reached only if both calls above return, so the method never falls through normally.
			throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
		} else {
			defaultHandler.uncaughtException(t,e);
		}
	}

	// Helper: on an invalid domain, shows an error message and closes SplashActivity; other
	// exceptions go to the default handler.
	private void splashUncaughtException(Thread t, Throwable e) {
		SplashActivity sa = (SplashActivity)activity;
		// Only the direct cause is matched, case-sensitively, the same way as in the main handler.
		if(StringsKt.contains(String.valueOf(e.getCause()),"InvalidDomainException", false)) {
			CrashReporter.report();
			Toast toast = Toast.makeText(sa, "Error, please try again later", Toast.LENGTH_SHORT);
			toast.show();
			sa.finish();
		} else {
			defaultHandler.uncaughtException(t,e);
		}
	}
}
