/*
 * A lazily created singleton routes payment requests to the one current CJCPay channel. init must
 * run before setCurrentPay, because setCurrentPay copies the stored activity and myPay into the
 * channel before calling handlerInit. pay then sets the id and runs doPay on the activity's UI
 * thread.
 */
package com.norlatro.pay;

import android.app.Activity;
import android.os.Message;

public class CJCPayManager {

	private static final int PAY_GO = 4;
	private static CJCPayManager instance;
	private Activity activity;
	private CJCMyPay myPay;
	private CJCPay currentPay;

	public static synchronized CJCPayManager getInstance() {
		if (instance == null)
			instance = new CJCPayManager();
		return instance;
	}

	public void init(Activity activity, CJCMyPay myPay) {
		this.activity = activity;
		this.myPay = myPay;
		myPay.init();
	}

	public void setCurrentPay(CJCPay pay) {
		pay.activity = activity;
		pay.myPay = myPay;
		currentPay = pay;
		pay.handlerInit();
	}

	public CJCPay getCurrentPay() {
		return currentPay;
	}

	public void pay(final int propId) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				currentPay.propId = propId;
				currentPay.doPay();
			}
		});
	}

	public boolean cjcHandleMessage(Message msg) {
		if (msg.what != PAY_GO)
			return false;
		// arg1 carries the goods id counted from 1, so a message with arg1 7 pays propId 6.
		pay(msg.arg1 - 1);
		return true;
	}

}
