/*
 * Robolectric tests that launch TempSoldier fresh before each test and drive JniManager's entry
 * points. They check what reaches the game through ShadowJniManager's received list and which
 * dialog or toast appears. The payment outcome follows the EgamePay stub's paid flag, and
 * JniManager.isThreePay picks the path; both flags and the list are reset after every test.
 */
package com.jason.soldier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;

import cn.egame.terminal.paysdk.EgamePay;

import com.jason.jni.JniManager;
import com.jason.jni.TelecomPay;
import com.norlatro.pay.CJCPayManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TempSoldierTest {

	private TempSoldier activity;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(TempSoldier.class).setup().get();
	}

	@After
	public void restore() {
		// Restores the defaults the other tests assume: the three-pay path, unpaid, and nothing
		// received.
		JniManager.isThreePay = true;
		EgamePay.paid = false;
		ShadowJniManager.received.clear();
	}

	private void assertReceived(String calls) {
		// Compares against the list's toString, so the expected text reads like [a, b].
		assertEquals(calls, ShadowJniManager.received.toString());
	}

	@Test
	public void startWiresTheGameToThePayClasses() {
		assertSame(activity, TempSoldier.getInstance());
		assertSame(Looper.getMainLooper(), JniManager.getHandler().getLooper());
		assertTrue(CJCPayManager.getInstance().getCurrentPay() instanceof TelecomPay);
	}

	private void buy(int id) throws InterruptedException {
		JniManager.fee(id);
		// The list starts empty in each test, so one received call means this purchase was
		// answered.
		ShadowJniManager.awaitReceived(1);
	}

	@Test
	public void unpaidSoftPayAnswersFailed() throws Exception {
		buy(5);
		// Result code 1 means failure and 0 means success, as paidAnswersSuccess shows; goods 5
		// fails without a dialog, unlike goods 1.
		assertReceived("[callBackFee(5, 1)]");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void failedHardPayAnswersFailedAndShowsItsDialog() throws Exception {
		buy(1);
		assertReceived("[callBackFee(1, 1)]");
		// -1 is the error code the EgamePay stub passes to payFailed, and it appears as the dialog
		// message.
		assertEquals("-1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void paidAnswersSuccess() throws Exception {
		EgamePay.paid = true;
		buy(3);
		assertReceived("[callBackFee(3, 0)]");
	}

	@Test
	public void handlerPathPaysGoodsIdLessOne() throws Exception {
		// Without three-pay the purchase goes through the message handler, which pays propId 6 for
		// goods 7, yet the game is still answered for goods 7.
		JniManager.isThreePay = false;
		buy(7);
		assertReceived("[callBackFee(7, 1)]");
	}

	@Test
	public void unknownMessageAnswersFalseAndPaysNothing() {
		// what is 3 rather than PAY_GO 4, so the message is refused before any pay is posted, and
		// idling confirms nothing was queued.
		assertFalse(CJCPayManager.getInstance().cjcHandleMessage(Message.obtain(null, 3, 7, 0)));
		shadowOf(Looper.getMainLooper()).idle();
		assertReceived("[]");
	}

	private void answerExit(int button) {
		JniManager.goToExitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void confirmedExitReachesTheGame() {
		answerExit(AlertDialog.BUTTON_POSITIVE);
		assertReceived("[nativeExitGame()]");
	}

	@Test
	public void cancelledExitLeavesTheGameRunning() {
		answerExit(AlertDialog.BUTTON_NEGATIVE);
		assertReceived("[]");
	}

	@Test
	public void moreGamesShowsItsPage() {
		JniManager.goToMoreGame();
		assertEquals("More games", ShadowToast.getTextOfLatestToast());
	}

}
