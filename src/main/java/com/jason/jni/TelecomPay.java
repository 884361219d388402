/*
 * Carries out one prop's purchase through the EgamePay SDK. initTelecom stores the fee-code and
 * name tables. doPay then uses the inherited propId, activity and myPay: it sends the prop's code
 * as the tools alias and routes the SDK's success, failure or cancel back to myPay.
 */
package com.jason.jni;

import android.app.AlertDialog;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.norlatro.pay.CJCPay;

import java.util.HashMap;
import java.util.Map;

public class TelecomPay extends CJCPay {

	HashMap<String, String> payParams;
	private String[] feeCodes = null;
	private String[] feeName = null;

	public void initTelecom(String[] feeCodes, String[] feeName) {

		this.feeCodes = feeCodes;
		this.feeName = feeName;

	}
	
	public void handlerInit()
	{
		
	}
	
	public void onDestroy()
	{
		
	}

	/**
	 * Requires initTelecom first, and a propId inside the tables: 0 to 24 for those built by
	 * CJCAppPay.
	 */
	public void doPay() {
		System.out.println("----------------" + feeCodes[propId]
				+ feeName[propId]);
		payParams = new HashMap<String, String>();

		payParams.put("toolsAlias", feeCodes[propId]);
		payParams.put("priority", "sms");

		// Prop 0 takes the hard path. Its only difference is an alert on failure that shows the
		// alias and the error code.
		if (propId == 0)
			telecomHardPay(payParams);
		else {
			telecomSoftPay(payParams);
			System.out.println("--------propId--------" + propId);
		}

	}

	public void telecomHardPay(HashMap<String, String> payParams) {
		EgamePay.pay(activity, payParams, new EgamePayListener() {
			// Built when the listener is created, so payFailed can show it later.
			final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

			@Override
			public void paySuccess(Map<String, String> params) {
				myPay.paySuccess(propId);
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				// Reports the failure to native code before showing the alert.
				myPay.payFail(propId, JniManager.PAY_RESULT_FAIL);
				dialog.setMessage("" + params.get("toolsAlias")
						+ "" + errorInt);
				dialog.show();
			}

			@Override
			public void payCancel(Map<String, String> params) {
				myPay.payFail(propId, JniManager.PAY_RESULT_CANCEL);
			}
		});

	}

	public void telecomSoftPay(HashMap<String, String> payParams) {
		EgamePay.pay(activity, payParams, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> params) {
				myPay.paySuccess(propId);
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				myPay.payFail(propId, JniManager.PAY_RESULT_FAIL);
			}

			@Override
			public void payCancel(Map<String, String> params) {
				myPay.payFail(propId, JniManager.PAY_RESULT_CANCEL);
			}
		});
	}

}
