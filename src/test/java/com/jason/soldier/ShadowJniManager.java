/* Stand-in for the game's native library, which is not rebuilt: it prints and keeps what the game receives. */
package com.jason.soldier;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jason.jni.JniManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric swaps these bodies in for the same-named static JniManager methods, so the game's
 * calls land here and not in the real ones.
 */
@Implements(JniManager.class)
public class ShadowJniManager {

	/**
	 * Holds calls in arrival order, as text such as callBackFee(5, 1); nothing here ever clears
	 * it.
	 */
	public static final List<String> received = new ArrayList<String>();

	@Implementation
	protected static void callBackFee(int goodsId, int resultCode) {
		receive("callBackFee(" + goodsId + ", " + resultCode + ")");
	}

	@Implementation
	protected static void nativeExitGame() {
		receive("nativeExitGame()");
	}

	private static void receive(String call) {
		System.out.println("the game received " + call);
		received.add(call);
	}

	/** Runs the UI thread until the game has received count calls, which a worker thread may start. */
	public static void awaitReceived(int count) throws InterruptedException {
		// Gives up without failing after 500 rounds of 10 ms, about five seconds, and the caller's
		// own assertion then shows the missing call. Idling each round runs work posted to the
		// main looper, such as CJCPayManager.pay's runOnUiThread.
		for (int i = 0; i < 500 && received.size() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

}
