package com.garreza.beauty.money;

import com.garreza.beauty.ServerRule;
import com.garreza.beauty.utils.UserUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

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
        token = server.get().login(mobile);
        String user = server.get().userJson(token);
        UserUtil.setSession(token);
        UserUtil.saveUserInfo(user);
        code = new JSONObject(user).getString("shopCode");
    }

    /** A buyer's order through this shop; goods as the app sends them, e.g. [{"1011":"2"}]. */
    String order(String buyerMobile, String goods, String couponId) throws Exception {
        String form = "token=" + server.get().login(buyerMobile) + "&goods=" + enc(goods) + "&coupon=" + couponId
                + "&userAddress=" + enc(ADDRESS) + "&shareCode=" + code;
        JSONObject reply = new JSONObject(send("order/create", form));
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
        send("shop/" + code + "?token=" + server.get().login(visitorMobile), null);
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    // through the JVM's proxy setting, as the app's own requests go
    private static String send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.server.example/" + path).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) body.write(b, 0, n);
            return body.toString("UTF-8");
        }
    }
}
