package com.garreza.beauty.order;

import static org.junit.Assert.assertTrue;

import com.garreza.beauty.ServerRule;
import com.garreza.beauty.utils.UserUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** Shared steps of the order-area tests: a signed-in user and what they did before on the stand-in server. */
final class Shop {
    private Shop() {
    }

    /** Signs the app in as a user of the stand-in server; answers the token. */
    static String login(ServerRule server) {
        return server.signIn("13800000002");
    }

    /** Posts to the server as the signed-in user (what another screen of the app did); answers "data". */
    static JSONObject api(String path, String... keysAndValues) {
        String[] form = new String[keysAndValues.length + 2];
        form[0] = "token";
        form[1] = UserUtil.getSession();
        System.arraycopy(keysAndValues, 0, form, 2, keysAndValues.length);
        JSONObject reply;
        try {
            reply = new JSONObject(ServerRule.post(path, form));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        assertTrue(reply.toString(), reply.optBoolean("success"));
        return reply.optJSONObject("data");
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
