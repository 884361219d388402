/*
 * Base of a payment channel: CJCPayManager fills in activity, myPay and propId before it calls
 * handlerInit or doPay.
 */
package com.norlatro.pay;

import android.app.Activity;

public abstract class CJCPay {

	protected Activity activity;
	protected CJCMyPay myPay;
	protected int propId;

	public abstract void doPay();

	public abstract void handlerInit();

	public abstract void onDestroy();

}
