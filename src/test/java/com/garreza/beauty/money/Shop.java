package com.garreza.beauty.money;

import com.garreza.beauty.ServerRule;
import com.garreza.beauty.utils.UserUtil;

import org.json.JSONObject;

/**
 * A shop owner signed in to the app, and what other phones do meanwhile through the stand-in
 * server's own endpoints: orders placed through the shop's share code, visits to the shop page.
 */
final class Shop {
    static final String ADDRESS =
            "{\"consigneeName\":\"李四\",\"consigneePhone\":\"13900000009\",\"consigneeAddress\":\"广东省 广州市 天河区 花城大道1号\"}";

    final ServerRule server;
    final String mobile;
    final String token;
    final String code;

    Shop(ServerRule server, String mobile) throws Exception {
        this.server = server;
        this.mobile = mobile;
        token = server.signIn(mobile);
        code = UserUtil.getUserBean().getShopCode();
    }

    /** A buyer's order through this shop; goods as the app sends them, e.g. [{"1011":"2"}]. */
    String order(String buyerMobile, String goods, String couponId) throws Exception {
        JSONObject reply = new JSONObject(ServerRule.post("order/create", "token", server.get().login(buyerMobile), "goods", goods,
                "coupon", couponId, "userAddress", ADDRESS, "shareCode", code));
        return reply.getJSONObject("data").getString("orderSn");
    }

    /** A paid order of one item of goods 1011 (commission 5.00). */
    String paid(String buyerMobile) throws Exception {
        String sn = order(buyerMobile, "[{\"1011\":\"1\"}]", "");
        server.get().markPaid(sn);
        return sn;
    }

    /** A paid order that the warehouse completed, which settles its commission. */
    String settled(String buyerMobile) throws Exception {
        String sn = paid(buyerMobile);
        server.get().setOrderStatus(sn, 6);
        return sn;
    }

    /** A signed-in user opens the shop's page. */
    void visit(String visitorMobile) throws Exception {
        ServerRule.post("shop/" + code, "token", server.get().login(visitorMobile));
    }

}
