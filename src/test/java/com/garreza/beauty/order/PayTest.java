/*
 * Robolectric tests for the payment page and its two result screens. openPay places an order and
 * builds PayActivity through a controller with the extras the order confirmation passes, then
 * waits for the countdown to show. weChatAnswers hands a PayResp to WXPayEntryActivity and returns
 * the intent it started, which the tests pass back to the payment page with pay.newIntent. failed
 * builds the payment-failed screen and waits for its order number. assertOpensMyOrders checks that
 * a result screen starts my orders and finishes.
 */
package com.garreza.beauty.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.OrderListActivity;
import com.garreza.beauty.activity.PayActivity;
import com.garreza.beauty.activity.PayErrorActivity;
import com.garreza.beauty.activity.PaySuccessActivity;
import com.garreza.beauty.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Paying an order (WeChat's answer through its callback page, Alipay's answer) and the result screens. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set by openPay; a second openPay in the same test replaces both, so anything aimed at the
     * first page has to happen before it.
     */
    private String orderSn;
    private ActivityController<PayActivity> pay;

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The payment page as the order confirmation opens it after placing an order. */
    private PayActivity openPay(String goodsId) {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        orderSn = Shop.order(goodsId, 1);
        pay = Robolectric.buildActivity(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("in_id", orderSn).putExtra("in_int", 1800).putExtra("in_string2", "http://api.server.example/img/g.png")
                .putExtra("in_string", "99.00")).setup();
        PayActivity page = pay.get();
        // The minutes read "00" until the page has set up its countdown.
        assertTrue(server.waitFor(() -> !"00".equals(text(page, R.id.pay_minute_text))));
        return page;
    }

    /** WeChat's answer as its SDK hands it to the callback page; answers what that page starts. */
    private static Intent weChatAnswers(int errCode) {
        // Only onCreate is run; the page must finish itself and start PayActivity with the answer.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        return shadowOf(entry).getNextStartedActivity();
    }

    private PayErrorActivity failed(String sn) {
        PayErrorActivity page = Robolectric.buildActivity(PayErrorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayErrorActivity.class).putExtra("in_id", sn)).setup().get();
        assertTrue(server.waitFor(() -> text(page, R.id.order_sn_text).contains(sn)));
        return page;
    }

    private static void assertOpensMyOrders(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("in_boolean", false));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPaidWeChatOrderShowsTheSuccessScreenThenMyOrders() {
        PayActivity page = openPay("1001");
        int minutes = Integer.parseInt(text(page, R.id.pay_minute_text));
        // Either 30 or 29, depending on how much time has passed by the time of the check.
        assertTrue(minutes == 29 || minutes == 30);
        // WeChat is the method selected when the page opens.
        assertTrue(page.findViewById(R.id.pay_wx).isSelected());
        page.findViewById(R.id.pay_btn).performClick();
        assertTrue(server.waitFor(() -> Ui.answered(page)));
        assertNull(shadowOf(page).getNextStartedActivity()); // WeChat is not here to answer

        // The order is paid on the server before WeChat's answer reaches the payment page.
        server.get().markPaid(orderSn);
        Intent answer = weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals(PayActivity.class.getName(), answer.getComponent().getClassName());
        // The answer, handed to the page that already exists, makes it finish and start the
        // success screen. That screen shows the "in_string" amount of 99.00.
        pay.newIntent(answer);
        assertTrue(page.isFinishing());
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("支付方式：微信支付", text(done, R.id.pay_info_way));
        assertEquals("订单编号：" + orderSn, text(done, R.id.pay_order_statues));
        assertEquals("支付金额：￥99.00", text(done, R.id.pay_info_money));
        done.findViewById(R.id.pay_info_detail).performClick();
        assertOpensMyOrders(done);
    }

    @Test
    public void unpaidAnswersShowThePaymentFailedScreen() {
        PayActivity page = openPay("1011");
        // A user cancel leads to the failed screen for the same order number.
        pay.newIntent(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PayErrorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderSn, next.getStringExtra("in_id"));

        // A new order and payment page, made after the WeChat check because openPay replaces
        // orderSn and pay.
        PayActivity alipay = openPay("1021");
        alipay.findViewById(R.id.pay_zfb).performClick();
        assertTrue(alipay.findViewById(R.id.pay_zfb).isSelected());
        Ui.idle();
        alipay.findViewById(R.id.pay_btn).performClick();
        // The Alipay attempt finishes only after the server answers, so the test waits for a
        // started page before checking the toast.
        assertTrue(server.waitFor(() -> shadowOf(alipay).peekNextStartedActivity() != null));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(PayErrorActivity.class.getName(), shadowOf(alipay).getNextStartedActivity().getComponent().getClassName());
        // On the server, status 1 is an unpaid order; 4 is a cancelled one.
        assertEquals(1, Shop.api("order/orderDetail", "orderSn", orderSn).optInt("status")); // still unpaid
    }

    @Test
    public void theFailedScreenShowsTheOrderAndPaysItAgain() {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        // Worked: 149 + 118 = 267 for the goods, and 267 − 10 − 20 = 237 due.
        String sn = Shop.order("[{\"1002\":\"1\"},{\"1011\":\"2\"}]", "1", "1"); // 149 + 118, 10 off, 20 of the balance
        synchronized (server.get()) { // paying again before the order has come does nothing
            PayErrorActivity early = Robolectric.buildActivity(PayErrorActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PayErrorActivity.class).putExtra("in_id", sn)).setup().get();
            // No order data has arrived yet, so the pay button starts nothing.
            early.findViewById(R.id.order_pay_btn).performClick();
            assertNull(shadowOf(early).getNextStartedActivity());
        }
        PayErrorActivity page = failed(sn);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.order_recycle)).getAdapter().getItemCount());
        assertEquals("￥267.00", text(page, R.id.order_shop_money));
        assertEquals("-￥10.00", text(page, R.id.order_coupon_money));
        assertEquals("-￥20.00", text(page, R.id.order_money_cut));
        assertEquals("￥237.00", text(page, R.id.order_all_money));

        // Paying again passes the amount due and finishes the failed screen.
        page.findViewById(R.id.order_pay_btn).performClick();
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(sn, again.getStringExtra("in_id"));
        assertEquals("237.00", again.getStringExtra("in_string")); // what the success screen will show
        assertTrue(page.isFinishing());
    }

    @Test
    public void goingBackFromAPaymentResultOpensMyOrders() {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        PayErrorActivity page = failed(Shop.order("1021", 1));
        // The back key on the failed screen opens my orders instead of just closing it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertOpensMyOrders(page);

        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PaySuccessActivity.class).putExtra("in_type", 2).putExtra("in_id", "1").putExtra("in_string", "9.00")).setup().get();
        assertEquals("支付方式：支付宝支付", text(done, R.id.pay_info_way));
        done.findViewById(R.id.title_back_left).performClick();
        assertOpensMyOrders(done);
    }
}
