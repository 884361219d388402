/* The start command (README): launches the game and plays the native game's part, which is not rebuilt. */
package com.jason.soldier;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.jason.jni.JniManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayGame {

	@Test
	public void play() throws Exception {
		Robolectric.buildActivity(TempSoldier.class).setup();
		// Goods ids come from the comma-separated goods system property and default to goods 1, so
		// -Dgoods=1,3 buys goods 1 and then goods 3.
		for (String id : System.getProperty("goods", "1").split(",")) {
			JniManager.fee(Integer.parseInt(id.trim()));
			// Waits for one call more than before, so each purchase is answered before the next
			// one starts.
			ShadowJniManager.awaitReceived(ShadowJniManager.received.size() + 1);
		}
		JniManager.goToMoreGame();
		JniManager.goToExitGame();
		// Confirming the exit dialog sends nativeExitGame, and idling runs whatever the click left
		// queued.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

}
