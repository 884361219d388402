/*
 * Starts the game side: the activity stores itself as the static instance, creates the JNI
 * handler, then gives the pay manager itself and a CJCAppPay. On destroy, the current pay channel
 * cleans up before the activity does.
 */
package com.jason.soldier;

import android.app.Activity;
import android.os.Bundle;

import com.jason.jni.CJCAppPay;
import com.jason.jni.JniManager;
import com.norlatro.pay.CJCPayManager;

public class TempSoldier extends Activity {

	private static TempSoldier instance;

	public static TempSoldier getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		JniManager.createHandle();
		CJCPayManager.getInstance().init(this, new CJCAppPay());
	}

	@Override
	protected void onDestroy() {
		CJCPayManager.getInstance().getCurrentPay().onDestroy();
		super.onDestroy();
	}

}
