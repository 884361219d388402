/*
 * Links native game code to Java payment and exit flows. Native code calls fee with a one-based
 * goods id. When isThreePay is set, a new thread passes that id minus one to CJCAppPay.pay;
 * otherwise a message goes to the handler from createHandle, which hands it to CJCPayManager.
 * Results return through callBackFee, and a confirmed exit through nativeExitGame.
 */
package com.jason.jni;

import android.os.Handler;
import android.os.Message;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;

import com.norlatro.pay.CJCPayManager;
import com.jason.soldier.TempSoldier;

public class JniManager
{

	public static final String UPAY_APP_KEY = "";

	public static Handler handler;
	public static boolean isDemo = false;
	public static boolean isThreePay = true;
	/**
	 * Result codes for callBackFee; CJCAppPay.payFail forwards its failType unchanged.
	 */
	static final int PAY_RESULT_SUCCESS = 0;
	static final int PAY_RESULT_FAIL = 1;
	static final int PAY_RESULT_CANCEL = 2;
	private static final int PAY_GO = 4;
	private static final int PAY_DEMO = 3;
	/**
	 * Written by fee and read later by the started thread, which subtracts one before paying.
	 */
	static int feeId;

	static String[] payKey =
	{

		"", "", "", "",
			"", "", "", "", "",
			"", "", "", "", "", "",
			"", "", "", "", "",
			"", "", "", "", ""
	};

	public static native void callBackFee(int goodsId, int resultCode);

	public static void fee(final int id)
	{
		if (isThreePay)
		{
			feeId = id;
			Thread t = new Thread()
			{
				public void run()
				{
					CJCAppPay.pay(feeId - 1);
				}
			};
			t.start();
		}
		else
		{
			Message message = new Message();
			// Lets cjcHandleMessage pick the flow, 3 for demo and 4 for a real payment, with the
			// one-based id in arg1.
			message.what = isDemo ? PAY_DEMO : PAY_GO;
			message.arg1 = id;
			handler.sendMessage(message);
			System.out.println("-----------------------message.arg1 = " + message.arg1);
		}

	}

	public static void goToExitGame()
	{
		System.out.println("--------------goToExitGame-------------");
		TempSoldier.getInstance().runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				// Confirming the exit dialog ends the game through native code; cancelling leaves
				// it running.
				EgamePay.exit(TempSoldier.getInstance(), new EgameExitListener()
				{
	
					@Override
					public void exit()
					{
						JniManager.nativeExitGame();
					}
	
					@Override
					public void cancel()
					{
	
					}
				});
			}
		});
	}

	public static void goToMoreGame()
	{
		System.out.println("--------------goToMoreGame-------------");
		TempSoldier.getInstance().runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				EgamePay.moreGame(TempSoldier.getInstance());
			}
		});
	}

	public static void feeHander(int id)
	{
		System.out.println("" + id);
	}

	public static Handler getHandler()
	{
		return handler;
	}

	public static void createHandle()
	{
		// The no-argument Handler binds to the calling thread's Looper, so this must run on a
		// thread that has one, and before fee sends any message.
		handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				CJCPayManager.getInstance().cjcHandleMessage(msg);
			}
		};
	}

	private static String request_payment = "";
	private static String request_trade = "";

	public static native void nativeExitGame();

}
