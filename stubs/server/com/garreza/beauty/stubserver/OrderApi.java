// Stand-in for the app's backend (which can't be had): order pricing, placing, listing and cancelling
// orders, and the payment parameters handed to the WeChat and Alipay SDKs. Nothing becomes paid here:
// only StubServer.markPaid (a test's call, standing in for the provider's notice) does that.
package com.garreza.beauty.stubserver;

import static com.garreza.beauty.stubserver.Store.map;

import com.garreza.beauty.stubserver.StubServer.Endpoint;
import com.garreza.beauty.stubserver.StubServer.Fail;
import com.garreza.beauty.stubserver.StubServer.Req;
import com.garreza.beauty.stubserver.Store.Address;
import com.garreza.beauty.stubserver.Store.Coupon;
import com.garreza.beauty.stubserver.Store.Item;
import com.garreza.beauty.stubserver.Store.Order;
import com.garreza.beauty.stubserver.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class OrderApi {
    private static KeyPair alipayKey;

    private OrderApi() {
    }

    static void routes(Map<String, Endpoint> r) {
        r.put("order/show", OrderApi::show);
        r.put("order/create", OrderApi::create);
        r.put("order/showList", OrderApi::list);
        r.put("order/orderDetail", OrderApi::detail);
        r.put("order/cancel", OrderApi::cancel);
        r.put("order/todayOrder", OrderApi::today);
        r.put("pay/payInfo", OrderApi::payInfo);
    }

    /** What an order of these goods costs this user. */
    static class Quote {
        List<Item> items = new ArrayList<>();
        BigDecimal goods = BigDecimal.ZERO, fees = BigDecimal.ZERO, commission = BigDecimal.ZERO;
        BigDecimal freight, coupon = BigDecimal.ZERO, balance, pay;
        Coupon usedCoupon;
    }

    /** goods: [{"goodsId":"num"}, ...]; coupon: a coupon id or ""; balance: "1" to pay with the balance. */
    static Quote quote(Req q, User u) {
        Map<String, Integer> nums = new LinkedHashMap<>();
        try {
            for (JsonElement e : new JsonParser().parse(q.need("goods", "请选择商品")).getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> g : e.getAsJsonObject().entrySet()) {
                    nums.merge(g.getKey(), q.num(g.getValue().getAsString()), Integer::sum);
                }
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw new Fail("商品信息有误");
        }
        if (nums.isEmpty()) throw new Fail("请选择商品");
        Quote t = new Quote();
        for (Map.Entry<String, Integer> e : nums.entrySet()) {
            Item i = new Item();
            i.goods = q.store.goods(e.getKey());
            if (i.goods == null) throw new Fail("商品不存在");
            if (e.getValue() < 1) throw new Fail("商品数量有误");
            i.product = q.store.productOf(i.goods);
            i.num = e.getValue();
            t.items.add(i);
            BigDecimal cost = new BigDecimal(i.goods.price).multiply(BigDecimal.valueOf(i.num));
            t.goods = t.goods.add(cost);
            t.fees = t.fees.add(cost.multiply(BigDecimal.valueOf(i.product.feeRate)));
            t.commission = t.commission.add(new BigDecimal(i.product.commission).multiply(BigDecimal.valueOf(i.num)));
        }
        t.fees = t.fees.setScale(2, RoundingMode.HALF_UP);
        t.freight = t.goods.compareTo(new BigDecimal(q.store.config.freeShippingOver)) >= 0
                ? BigDecimal.ZERO : new BigDecimal(q.store.config.freight);
        String couponId = q.p("coupon");
        if (couponId != null && !couponId.isEmpty()) {
            for (Coupon c : u.coupons) if (c.seed.id.equals(couponId) && usable(c, t.goods)) t.usedCoupon = c;
            if (t.usedCoupon == null) throw new Fail("该优惠券不可用");
            t.coupon = new BigDecimal(t.usedCoupon.seed.money).min(t.goods);
        }
        BigDecimal due = t.goods.add(t.freight).add(t.fees).subtract(t.coupon);
        t.balance = "1".equals(q.p("balance")) ? u.balance.min(due) : BigDecimal.ZERO;
        t.pay = due.subtract(t.balance);
        return t;
    }

    static boolean usable(Coupon c, BigDecimal goods) {
        return c.status() == 0 && goods.compareTo(new BigDecimal(c.seed.minSpend)) >= 0;
    }

    /** The consignee sent (userAddress JSON) or else the user's default address. */
    static Map<String, String> consignee(Req q, User u) {
        Map<String, String> c = new LinkedHashMap<>();
        String json = q.p("userAddress");
        if (json != null && !json.trim().isEmpty() && !"{}".equals(json.trim()) && !"null".equals(json.trim())) {
            try {
                JsonObject o = new JsonParser().parse(json).getAsJsonObject();
                for (String key : new String[]{"consigneeName", "consigneePhone", "consigneeAddress", "realName", "idNumber"}) {
                    if (o.has(key) && !o.get(key).isJsonNull()) c.put(key, o.get(key).getAsString());
                }
            } catch (JsonParseException | IllegalStateException e) {
                throw new Fail("收货地址有误");
            }
        } else if (UserApi.defaultAddress(u) != null) {
            Address a = UserApi.defaultAddress(u);
            c.put("consigneeName", a.name);
            c.put("consigneePhone", a.mobile);
            c.put("consigneeAddress", a.full());
            c.put("realName", a.realName);
            c.put("idNumber", a.idNumber);
        }
        c.putIfAbsent("realName", "");
        c.putIfAbsent("idNumber", "");
        return c;
    }

    /** The order before it is placed (OrderShowBean). */
    static Object show(Req q) {
        User u = q.user();
        Quote t = quote(q, u);
        List<Object> list = new ArrayList<>();
        for (Item i : t.items) {
            list.add(map("warehouseType", i.product.warehouseType, "img", i.goods.img, "name", i.product.name,
                    "label", i.product.label, "info", q.store.infoTexts(i.product, i.goods),
                    "salePrice", Store.money(new BigDecimal(i.goods.price)), "goodsNum", String.valueOf(i.num)));
        }
        int usableCoupons = 0;
        for (Coupon c : u.coupons) if (usable(c, t.goods)) usableCoupons++;
        return map("consignee", consignee(q, u), "list", list, "userBalance", Store.money(u.balance),
                "totalGoodsPrice", Store.money(t.goods), "shippingCosts", Store.money(t.freight),
                "counponDiscount", Store.money(t.coupon), "balanceDiscount", Store.money(t.balance),
                "fees", t.fees.doubleValue(), "totalPayPrice", Store.money(t.pay), "useCouponCnt", usableCoupons);
    }

    /** Places the order: takes the stock, the coupon and the balance, and empties those goods from the cart. */
    static Object create(Req q) {
        User u = q.user();
        Quote t = quote(q, u);
        Map<String, String> c = consignee(q, u);
        if (isBlank(c.get("consigneeName")) || isBlank(c.get("consigneePhone")) || isBlank(c.get("consigneeAddress"))) {
            throw new Fail("请选择收货地址");
        }
        if (t.fees.signum() > 0 && (isBlank(c.get("realName")) || isBlank(c.get("idNumber")))) {
            throw new Fail("跨境商品需要实名认证的收货地址");
        }
        for (Item i : t.items) {
            if (i.product.isDown == 1) throw new Fail(i.product.name + "已下架");
            if (i.num > i.goods.stock) throw new Fail(i.product.name + "库存不足");
        }
        Order o = new Order();
        o.sn = q.store.newOrderSn();
        o.buyer = u;
        o.shop = q.p("shareCode") == null ? null : q.store.userByShopCode(q.p("shareCode"));
        o.items = t.items;
        o.goodsTotal = t.goods;
        o.freight = t.freight;
        o.fees = t.fees;
        o.coupon = t.usedCoupon;
        o.couponMoney = t.coupon;
        o.balance = t.balance;
        o.payPrice = t.pay;
        o.commission = t.commission;
        o.consigneeName = c.get("consigneeName");
        o.consigneePhone = c.get("consigneePhone");
        o.consigneeAddress = c.get("consigneeAddress");
        o.created = System.currentTimeMillis();
        o.payBy = o.created + q.store.config.payMinutes * 60_000L;
        for (Item i : t.items) {
            i.goods.stock -= i.num;
            u.cart.remove(i.goods.id);
        }
        if (o.coupon != null) o.coupon.usedBy = o.sn;
        u.balance = u.balance.subtract(o.balance);
        q.store.orders.add(o);
        return map("orderSn", o.sn, "endTime", secondsToPay(o));
    }

    /** type 0: my orders, 1: my shop's orders; status 0: all. Newest first (OrderListBean). */
    static Object list(Req q) {
        User u = q.user();
        int type = q.arg(0);
        int status = q.arg(2);
        List<Order> found = new ArrayList<>();
        for (int n = q.store.orders.size() - 1; n >= 0; n--) {
            Order o = q.store.orders.get(n);
            if ((type == 0 ? o.buyer : o.shop) == u && (status == 0 || o.status == status)) found.add(o);
        }
        List<Object> list = new ArrayList<>();
        for (Order o : Store.page(found, q.arg(1), q.arg(3))) {
            List<Object> goods = new ArrayList<>();
            for (Item i : o.items) goods.add(goods(q, i, false));
            list.add(map("orderSn", o.sn, "status", o.status, "photo", o.buyer.avatar, "name", o.buyer.nickName,
                    "createTime", Store.time(o.created), "payPrice", Store.money(o.payPrice),
                    "postPrice", Store.money(o.freight), "commission", Store.money(o.commission),
                    "endTime", secondsToPay(o), "originPrice", Store.money(o.goodsTotal), "goods", goods));
        }
        return map("list", list);
    }

    /** One order, its goods in one parcel per warehouse (OrderDetailBean). */
    static Object detail(Req q) {
        Order o = visibleOrder(q, q.need("orderSn", "订单不存在"));
        Map<Integer, List<Object>> parcels = new LinkedHashMap<>();
        for (Item i : o.items) {
            parcels.computeIfAbsent(i.product.warehouseType, w -> new ArrayList<>()).add(goods(q, i, true));
        }
        List<Object> express = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> p : parcels.entrySet()) {
            List<Object> track = null; // none until shipped
            if (o.shipped > 0) {
                track = new ArrayList<>();
                if (o.signed > 0) track.add(map("context", "您的快件已签收，感谢使用" + q.store.config.expressName, "time", Store.time(o.signed)));
                track.add(map("context", q.store.config.expressName + "已揽收，发往 " + o.consigneeAddress, "time", Store.time(o.shipped)));
            }
            // 1 waiting to ship, 0 on the way, 3 signed for
            int state = o.status == 3 ? 0 : o.signed > 0 ? 3 : 1;
            express.add(map("goods", p.getValue(), "expressInfo", map("state", state,
                    "expressName", q.store.config.expressName, "nu", "SF" + o.sn + p.getKey(),
                    "expressPhone", q.store.config.expressPhone, "data", track)));
        }
        return map("orderSn", o.sn, "status", o.status, "createTime", Store.time(o.created), "endTime", secondsToPay(o),
                "consigneeName", o.consigneeName, "consigneePhone", o.consigneePhone, "consigneeAddress", o.consigneeAddress,
                "commission", Store.money(o.commission), "originPrice", Store.money(o.goodsTotal),
                "consigneeFee", Store.money(o.freight), "fees", Store.money(o.fees), "coupon", Store.money(o.couponMoney),
                "balance", Store.money(o.balance), "payPrice", Store.money(o.payPrice), "express", express);
    }

    /** An unpaid order of the user's is cancelled: stock, coupon and balance go back. */
    static Object cancel(Req q) {
        User u = q.user();
        Order o = q.args.isEmpty() ? null : q.store.order(q.args.get(0));
        if (o == null || o.buyer != u) throw new Fail("订单不存在");
        if (o.status != 1) throw new Fail("该订单无法取消");
        q.store.cancel(o);
        return map("orderSn", o.sn, "status", o.status);
    }

    /** Today's figures of the user's shop: commission and orders paid today, sales this month. */
    static Object today(Req q) {
        User u = q.userOrNull();
        BigDecimal income = BigDecimal.ZERO, sales = BigDecimal.ZERO;
        int count = 0;
        long now = System.currentTimeMillis();
        for (Order o : q.store.orders) {
            if (u == null || o.shop != u || o.paid == 0) continue;
            if (Store.sameDay(o.paid, now, "yyyyMMdd")) {
                income = income.add(o.commission);
                count++;
            }
            if (Store.sameDay(o.paid, now, "yyyyMM")) sales = sales.add(o.payPrice);
        }
        return map("todayincome", Store.money(income), "todayOrderCount", count, "sales", Store.money(sales));
    }

    /** type 1: the fields of WeChat's PayReq; type 2: Alipay's signed order string as "sign". */
    static Object payInfo(Req q) {
        User u = q.user();
        Order o = q.store.order(q.need("orderSn", "订单不存在"));
        if (o == null || o.buyer != u) throw new Fail("订单不存在");
        if (o.status != 1) throw new Fail("订单状态已变更，无需支付");
        int type = q.num(q.need("type", "请选择支付方式"));
        Store.Config cf = q.store.config;
        if (type == 1) {
            Map<String, String> req = new TreeMap<>();
            req.put("appid", cf.wechatAppId);
            req.put("partnerid", cf.wechatMchId);
            // The prepay id is made up here from the order number and random hex. Real WeChat Pay
            // issues a prepay id only in answer to the merchant's unified order request, so the
            // WeChat app cannot complete a payment with this one.
            req.put("prepayid", "wx" + o.sn + Store.code("0123456789abcdef", 8));
            req.put("noncestr", Store.code("0123456789abcdef", 32));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.put("package", "Sign=WXPay");
            req.put("sign", md5(join(req, false) + "&key=" + cf.wechatKey).toUpperCase());
            o.payType = 1;
            return req;
        }
        if (type == 2) {
            Map<String, String> req = new TreeMap<>();
            req.put("app_id", cf.alipayAppId);
            req.put("biz_content", StubServer.GSON.toJson(map("out_trade_no", o.sn, "total_amount", Store.money(o.payPrice),
                    "subject", o.items.get(0).product.name, "product_code", "QUICK_MSECURITY_PAY")));
            req.put("charset", "utf-8");
            req.put("method", "alipay.trade.app.pay");
            req.put("sign_type", "RSA2");
            req.put("timestamp", Store.time(System.currentTimeMillis()));
            req.put("version", "1.0");
            String sign = rsa2(join(req, false));
            o.payType = 2;
            return map("sign", join(req, true) + "&sign=" + URLEncoder.encode(sign, StandardCharsets.UTF_8));
        }
        throw new Fail("请选择支付方式");
    }

    private static Order visibleOrder(Req q, String sn) {
        User u = q.user();
        Order o = q.store.order(sn);
        if (o == null || (o.buyer != u && o.shop != u)) throw new Fail("订单不存在");
        return o;
    }

    /** A goods row of an order; the id is the product's, which its page opens. */
    private static Map<String, Object> goods(Req q, Item i, boolean withId) {
        List<Object> real = new ArrayList<>();
        for (String txt : q.store.infoTexts(i.product, i.goods)) real.add(map("txt", txt));
        Map<String, Object> m = map("img", i.goods.img, "label", i.product.label, "name", i.product.name,
                "salePrice", Store.money(new BigDecimal(i.goods.price)), "goodsNum", String.valueOf(i.num), "goodsReal", real);
        if (withId) m.put("id", i.product.id);
        return m;
    }

    static int secondsToPay(Order o) {
        return o.status == 1 ? (int) Math.max(0, (o.payBy - System.currentTimeMillis()) / 1000) : 0;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String join(Map<String, String> params, boolean encode) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (b.length() > 0) b.append('&');
            b.append(e.getKey()).append('=').append(encode ? URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8) : e.getValue());
        }
        return b.toString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SHA256withRSA with the stand-in merchant key made for this run. */
    private static String rsa2(String text) {
        try {
            // The key pair is generated once per process and kept in alipayKey, so it changes on
            // each run. Alipay checks the signature against the public key the merchant has
            // registered with it, so Alipay does not accept an order string signed here.
            if (alipayKey == null) {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048);
                alipayKey = g.generateKeyPair();
            }
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(alipayKey.getPrivate());
            s.update(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(s.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
