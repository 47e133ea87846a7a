package com.garreza.beauty.order;

import static org.junit.Assert.assertEquals;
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
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The payment-failed and payment-success screens. */
@RunWith(RobolectricTestRunner.class)
public class PayResultTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void enableClicks() {
        Ui.enableClicks();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private PayErrorActivity failed(String orderSn) {
        PayErrorActivity page = Robolectric.buildActivity(PayErrorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayErrorActivity.class).putExtra("in_id", orderSn)).setup().get();
        assertTrue(server.waitFor(() -> text(page, R.id.order_sn_text).contains(orderSn)));
        return page;
    }

    private static void assertOpensMyOrders(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("in_boolean", false));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theFailedScreenPaysAgainAndTheSuccessScreenShowsWhatWasPaid() {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        String sn = Shop.order("[{\"1002\":\"1\"},{\"1011\":\"2\"}]", "1", "1"); // 149 + 118, 10 off, 20 of the balance
        PayErrorActivity page = failed(sn);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.order_recycle)).getAdapter().getItemCount());
        assertEquals("￥267.00", text(page, R.id.order_shop_money));
        assertEquals("-￥10.00", text(page, R.id.order_coupon_money));
        assertEquals("-￥20.00", text(page, R.id.order_money_cut));
        assertEquals("￥237.00", text(page, R.id.order_all_money));

        page.findViewById(R.id.order_pay_btn).performClick();
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), again.getComponent().getClassName());
        ActivityController<PayActivity> pay = Robolectric.buildActivity(PayActivity.class, again).setup();
        server.get().markPaid(sn);
        WXPayEntryActivity weChat = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        weChat.onResp(new PayResp()); // errCode 0: paid
        pay.newIntent(shadowOf(weChat).getNextStartedActivity());

        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class,
                shadowOf(pay.get()).getNextStartedActivity()).setup().get();
        assertEquals("支付金额：￥237.00", text(done, R.id.pay_info_money));
        assertEquals("支付方式：微信支付", text(done, R.id.pay_info_way));
        assertEquals("订单编号：" + sn, text(done, R.id.pay_order_statues));
        done.findViewById(R.id.pay_info_detail).performClick();
        assertOpensMyOrders(done);
    }

    @Test
    public void goingBackFromAPaymentResultOpensMyOrders() {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        PayErrorActivity page = failed(Shop.order("1021", 1));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertOpensMyOrders(page);

        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PaySuccessActivity.class).putExtra("in_type", 2).putExtra("in_id", "1").putExtra("in_string", "9.00")).setup().get();
        assertEquals("支付方式：支付宝支付", text(done, R.id.pay_info_way));
        done.findViewById(R.id.title_back_left).performClick();
        assertOpensMyOrders(done);
    }
}
