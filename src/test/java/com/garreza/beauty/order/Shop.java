package com.garreza.beauty.order;

import static org.junit.Assert.assertTrue;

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

/** Shared steps of the order-area tests: a signed-in user and what they did before on the stand-in server. */
final class Shop {
    private Shop() {
    }

    /** Signs the app in as a user of the stand-in server; answers the token. */
    static String login(ServerRule server) {
        String token = server.get().login("13800000002");
        UserUtil.setSession(token);
        UserUtil.saveUserInfo(server.get().userJson(token));
        return token;
    }

    /** Posts to the server as the signed-in user (what another screen of the app did); answers "data". */
    static JSONObject api(String path, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder("token=" + UserUtil.getSession());
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append('&').append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.server.example/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            JSONObject reply = new JSONObject(body.toString("UTF-8"));
            assertTrue(reply.toString(), reply.getBoolean("success"));
            return reply.optJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Puts goods into the signed-in user's cart. */
    static void addToCart(String goodsId, int num) {
        api("cart/addcart", "goodsId", goodsId, "goodsNum", "" + num);
    }

    /** Saves an address (the first one becomes the default). */
    static void addAddress(String name, String realName, String idNumber) {
        api("user/saveAddress", "name", name, "mobile", "13900000001", "province", "广东省", "city", "广州市",
                "district", "天河区", "street", "体育西路1号", "realName", realName, "idNumber", idNumber);
    }

    /** Places an order of one goods at the default address; answers the order number. */
    static String order(String goodsId, int num) {
        return order("[{\"" + goodsId + "\":\"" + num + "\"}]", "", "0");
    }

    /** Places an order as the order confirmation does (for the user's own shop); answers the order number. */
    static String order(String goods, String coupon, String balance) {
        return api("order/create", "goods", goods, "coupon", coupon, "balance", balance, "a", "android",
                "shareCode", UserUtil.getUserBean().getShopCode()).optString("orderSn");
    }
}
