/*
 * Drives the funds screen of a signed-in shop owner on Robolectric against a per-test server,
 * checking the figures it loads, the explanations its labels open, the call dialog behind its
 * withdraw button and the screens its entries start. Orders are staged through Shop before any
 * screen opens, so each figure traces back to them. Each screen is reached by tapping and then
 * building the activity from the intent the last one started. The second test holds the server's
 * lock to fix when replies arrive relative to lifecycle calls.
 */
package com.garreza.beauty.money;

import static com.garreza.beauty.money.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.IncomeDetailActivity;
import com.garreza.beauty.activity.MainActivity;
import com.garreza.beauty.activity.MoneyManagerActivity;
import com.garreza.beauty.activity.WithdrawRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Reads a TextView's current text; figures arrive after a network reply, so callers poll this
     * through server.waitFor.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the most recently shown dialog, so each call sees the dialog opened by the last
     * tap.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void fundsShowTheShopsIncomeExplainEachFigureAndLeadOn() throws Exception {
        Shop shop = new Shop(server, "13800000002");
        // Two settled orders of goods 1011 at 5.00 each give the 10.00 asserted below, and the one
        // paid but unsettled order gives the 5.00 pending figure.
        shop.settled("13800000003");
        shop.settled("13800000004");
        shop.paid("13800000005");
        shop.order("13800000006", "[{\"1011\":\"1\"}]", ""); // unpaid: no income

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_me));
        tap(main.findViewById(R.id.mine_money_manage));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MoneyManagerActivity.class.getName(), next.getComponent().getClassName());
        MoneyManagerActivity funds = Robolectric.buildActivity(MoneyManagerActivity.class, next).setup().get();
        // Waiting until the total is non-empty makes the following assertions read the reply
        // rather than the blank starting state.
        assertTrue(server.waitFor(() -> !text(funds, R.id.money_all_get).isEmpty()));
        assertEquals("10.00", text(funds, R.id.money_today_get));
        assertEquals("10.00", text(funds, R.id.money_all_get));
        assertEquals("5.00", text(funds, R.id.money_can_withdraw));
        assertEquals("20.00", text(funds, R.id.money_withdraw_edit));

        tap(funds.findViewById(R.id.money_today_text));
        assertEquals("今日到账收益", dialogText(R.id.dialog_title));
        assertEquals(funds.getString(R.string.today_get_text), dialogText(R.id.dialog_content_text));
        // Both labels open the same dialog layout; this extra text shows for today's income and is
        // hidden for the pending one.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_text).isShown());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_close));
        tap(funds.findViewById(R.id.money_can_withdraw_text));
        assertEquals("待结算收益", dialogText(R.id.dialog_title));
        assertEquals(funds.getString(R.string.need_js_text), dialogText(R.id.dialog_content_text));
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_show_text).isShown());

        tap(funds.findViewById(R.id.money_withdraw_btn));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("如需提现，请联系客服4001234567", dialogText(R.id.dialog_content));
        // Confirming must start a dial intent for the number in the message and also dismiss the
        // dialog.
        tap(call.findViewById(R.id.dialog_sure));
        assertEquals("tel:4001234567", shadowOf(funds).getNextStartedActivity().getDataString());
        assertFalse(call.isShowing());

        tap(funds.findViewById(R.id.money_get_detail));
        assertEquals(IncomeDetailActivity.class.getName(), shadowOf(funds).getNextStartedActivity().getComponent().getClassName());
        tap(funds.findViewById(R.id.money_record));
        assertEquals(WithdrawRecordActivity.class.getName(), shadowOf(funds).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aScreenClosedDropsItsPendingReplyButNotTheNextScreens() throws Exception {
        Shop shop = new Shop(server, "13800000002");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.main_me));
        // Waiting for zero first means the tab's initial reply has arrived before the paid order
        // below can change it.
        assertTrue(server.waitFor(() -> "0".equals(text(main, R.id.mine_today_num_text))));
        shop.paid("13800000003");
        tap(main.findViewById(R.id.mine_money_manage));
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<MoneyManagerActivity> funds;
        // Inside the lock both screens send requests, but the funds screen is finished and torn
        // down before any reply arrives, while the Mine tab resumes and asks again.
        synchronized (server.get()) { // the server answers nothing before the block ends
            controller.pause();
            funds = Robolectric.buildActivity(MoneyManagerActivity.class, next).setup(); // asks for its figures
            controller.stop();
            funds.get().finish(); // back before they come
            funds.pause();
            controller.restart().resume(); // the Mine tab asks for today's figures
            funds.stop().destroy();
        }
        // The tab's later request is still answered and counts the one paid order, while the
        // destroyed funds screen stays blank: only the closed screen's reply was dropped.
        assertTrue(server.waitFor(() -> "1".equals(text(main, R.id.mine_today_num_text))));
        assertEquals("", text(funds.get(), R.id.money_can_withdraw));
    }
}
