/*
 * Connects the game's purchases to the TelecomPay channel. init builds a TelecomPay from per-prop
 * fee-code and name tables and registers it as CJCPayManager's current pay. pay then forwards a
 * zero-based prop id to that manager, and paySuccess and payFail report the outcome to native code
 * with the id shifted back to one-based.
 */
package com.jason.jni;

import com.norlatro.pay.CJCMyPay;
import com.norlatro.pay.CJCPayManager;

public class CJCAppPay extends CJCMyPay {

	static final String[] UmengPropNames = { "", "",
			"", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "" };

	/**
	 * One price string per prop: 25 entries indexed by zero-based prop id, the same length as the
	 * fee tables.
	 */
	static final String[] UmengPropPrice = { "100", "400", "300", "300", "100",
			"100", "1000", "1200", "800", "500", "1000", "100", "500", "800",
			"1000", "1000", "1500", "1000", "500", "2000", "3000", "1000",
			"2000", "3000", "200" };

	static private TelecomPay telecomPay;
	private static void initMMOffLinePay() {
		 System.out.println("-----泰通-----initMMOffLinePay----------------");
		String[] propOrderno = { "", "", "",
				"", "", "", "", "", "",
				"", "", "", "", "", "", "",
				"", "", "", "", "", "", "",
				"", "" };
	}
	private static void initUnicomPay() {
		String[] appids = { "001", "002", "003", "004", "005", "006", "007",
				"008", "009", "010", "026", "027", "013", "014", "015", "016",
				"017", "028", "019", "029", "030", "031", "032", "033", "025" };
		String[] appkeys = { "", "", "", "",
				"", "", "", "", "", "",
				"", "", "", "", "", "",
				"", "", "", "", "", "",
				"", "", "" };
	}

	private static void initTelecomPay() {
		String[] feeCodes = { "", "", "",
				"", "", "", "", "", "",
				"", "", "", "", "", "", "",
				"", "", "", "", "", "",
				"", "", "" };
		String[] feeName = { "", "", "",
				"", "", "", "", "", "",
				"", "", "", "", "", "", "",
				"", "", "", "", "", "",
				"", "", "" };

		// Kept in a static field so init can register this same instance; the tables must be
		// stored before any doPay reads them.
		telecomPay = new TelecomPay();
		telecomPay.initTelecom(feeCodes, feeName);
	}

	public void init() {
		 System.out.println("-------------------CJCAppPay---init()--------------------");

		initTelecomPay();
		
		CJCPayManager.getInstance().setCurrentPay(telecomPay);
		
	}

	/**
	 * Does nothing until init has registered a current pay, so purchases requested earlier are
	 * dropped, not queued.
	 */
	public static void pay(int propId) {
		if (CJCPayManager.getInstance().getCurrentPay() != null) {
			CJCPayManager.getInstance().pay(propId);
		}
	}

	/**
	 * Adds one because native ids are one-based: JniManager.fee(3) pays prop 2, and success here
	 * calls callBackFee(3, 0).
	 */
	public void paySuccess(int propId) {
		 JniManager.callBackFee(propId + 1, JniManager.PAY_RESULT_SUCCESS);
		 System.out.println("");
	}

	public void payFail(int propId, int failType) {
		JniManager.callBackFee(propId + 1, failType);
		 System.out.println("");
	}

	static public void UmengCountSuccess() {
	}

}
