package com.garreza.beauty.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.PayActivity;
import com.garreza.beauty.activity.PayErrorActivity;
import com.garreza.beauty.activity.PaySuccessActivity;
import com.garreza.beauty.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Paying an order: the countdown, WeChat's answer through its callback page, Alipay's answer. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void enableClicks() {
        Ui.enableClicks();
    }

    private String orderSn;
    private ActivityController<PayActivity> pay;

    /** The payment page as the order confirmation opens it after placing an order. */
    private PayActivity openPay(String goodsId) {
        Shop.login(server);
        Shop.addAddress("张三", "", "");
        orderSn = Shop.order(goodsId, 1);
        pay = Robolectric.buildActivity(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("in_id", orderSn).putExtra("in_int", 1800).putExtra("in_string2", "http://api.server.example/img/g.png")
                .putExtra("in_string", "99.00")).setup();
        PayActivity page = pay.get();
        assertTrue(server.waitFor(() -> ((TextView) page.findViewById(R.id.pay_minute_text)).getText().length() > 0));
        return page;
    }

    /** WeChat's answer as its SDK hands it to the callback page; answers what that page starts. */
    private static Intent weChatAnswers(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        return shadowOf(entry).getNextStartedActivity();
    }

    @Test
    public void aPaidWeChatOrderShowsTheSuccessScreen() {
        PayActivity page = openPay("1001");
        int minutes = Integer.parseInt(((TextView) page.findViewById(R.id.pay_minute_text)).getText().toString());
        assertTrue(minutes == 29 || minutes == 30);
        assertTrue(page.findViewById(R.id.pay_wx).isSelected());
        page.findViewById(R.id.pay_btn).performClick();
        assertTrue(server.waitFor(() -> Ui.answered(page)));
        assertNull(shadowOf(page).getNextStartedActivity()); // WeChat is not here to answer

        server.get().markPaid(orderSn);
        Intent answer = weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertEquals(PayActivity.class.getName(), answer.getComponent().getClassName());
        pay.newIntent(answer);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderSn, next.getStringExtra("in_id"));
        assertEquals("99.00", next.getStringExtra("in_string"));
        assertEquals(1, next.getIntExtra("in_type", 0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void unpaidAnswersShowThePaymentFailedScreen() {
        PayActivity page = openPay("1011");
        pay.newIntent(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PayErrorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderSn, next.getStringExtra("in_id"));

        page = openPay("1021");
        page.findViewById(R.id.pay_zfb).performClick();
        assertTrue(page.findViewById(R.id.pay_zfb).isSelected());
        PayActivity alipay = page;
        Ui.idle();
        alipay.findViewById(R.id.pay_btn).performClick();
        assertTrue(server.waitFor(() -> shadowOf(alipay).peekNextStartedActivity() != null));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(PayErrorActivity.class.getName(), shadowOf(alipay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Shop.api("order/orderDetail", "orderSn", orderSn).optInt("status")); // still unpaid
    }
}
