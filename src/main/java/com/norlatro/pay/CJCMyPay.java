/*
 * Game-side hooks: CJCPayManager.init calls init, and each channel receives this object as myPay.
 */
package com.norlatro.pay;

public abstract class CJCMyPay {

	public abstract void init();

	public abstract void paySuccess(int propId);

	public abstract void payFail(int propId, int failType);

}
