// Stand-in for the app's backend (which can't be had): the user's coupons, and the shop owner's
// income, fans and visitors, worked out from the orders and shop visits the server holds.
package com.garreza.beauty.stubserver;

import static com.garreza.beauty.stubserver.Store.map;

import com.garreza.beauty.stubserver.StubServer.Endpoint;
import com.garreza.beauty.stubserver.StubServer.Req;
import com.garreza.beauty.stubserver.Store.Coupon;
import com.garreza.beauty.stubserver.Store.Order;
import com.garreza.beauty.stubserver.Store.User;
import com.garreza.beauty.stubserver.Store.Visit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MoneyApi {
    private MoneyApi() {
    }

    static void routes(Map<String, Endpoint> r) {
        r.put("coupon/couponList", MoneyApi::coupons);
        r.put("money/statistical", MoneyApi::statistical);
        r.put("money/getIncomList", MoneyApi::incomes);
        r.put("money/results", MoneyApi::people);
    }

    /** The user's coupons of one status: 0 unused, 1 used, 2 expired (CouponBean). */
    static Object coupons(Req q) {
        User u = q.user();
        int status = q.arg(0);
        List<Coupon> found = new ArrayList<>();
        for (Coupon c : u.coupons) if (c.status() == status) found.add(c);
        found.sort((a, b) -> Long.compare(a.endTime, b.endTime));
        List<Object> list = new ArrayList<>();
        for (Coupon c : Store.page(found, q.arg(1), q.arg(2))) {
            BigDecimal min = new BigDecimal(c.seed.minSpend);
            list.add(map("couponId", c.seed.id, "money", c.seed.money,
                    "condition", min.signum() == 0 ? "无门槛" : "满" + min.stripTrailingZeros().toPlainString() + "元可用",
                    "name", c.seed.name, "txt", c.seed.txt, "useShop", c.seed.useShop, "endTime", Store.time(c.endTime),
                    "avatar", c.seed.avatar, "status", c.status()));
        }
        return map("list", list);
    }

    /** Commission of the shop's orders: settled today, settled in all, and paid but not yet settled. */
    static Object statistical(Req q) {
        User u = q.user();
        BigDecimal today = BigDecimal.ZERO, settled = BigDecimal.ZERO, pending = BigDecimal.ZERO;
        long now = System.currentTimeMillis();
        for (Order o : q.store.orders) {
            if (o.shop != u) continue;
            if (o.status == 6) {
                settled = settled.add(o.commission);
                if (Store.sameDay(o.done, now, "yyyyMMdd")) today = today.add(o.commission);
            } else if (o.paid > 0 && o.status != 4) {
                pending = pending.add(o.commission);
            }
        }
        return map("todayIncome", Store.money(today), "sumIncome", Store.money(settled), "settlementIncome", Store.money(pending));
    }

    /** Income records of the shop's paid orders; type 1 settled, 2 not yet settled (IncomListBean). */
    static Object incomes(Req q) {
        User u = q.user();
        int type = q.arg(1);
        List<Order> found = new ArrayList<>();
        for (int n = q.store.orders.size() - 1; n >= 0; n--) {
            Order o = q.store.orders.get(n);
            if (o.shop != u || o.paid == 0 || o.status == 4) continue;
            if ((type == 1) == (o.status == 6)) found.add(o);
        }
        List<Object> list = new ArrayList<>();
        for (Order o : Store.page(found, q.arg(0), q.arg(2))) {
            list.add(map("incomeName", o.buyer == u ? "自购收益" : "销售收益", "create_time", Store.time(o.status == 6 ? o.done : o.paid),
                    "order_sn", o.sn, "income", Store.money(o.commission)));
        }
        return map("list", list);
    }

    /** type 1: fans (others who ordered from the shop, at their first order); else visitors of the shop page (VisitBean). */
    static Object people(Req q) {
        User u = q.user();
        List<Object> all = new ArrayList<>();
        if (q.arg(1) == 1) {
            Map<User, Long> fans = new LinkedHashMap<>();
            for (Order o : q.store.orders) if (o.shop == u && o.buyer != u) fans.putIfAbsent(o.buyer, o.created);
            for (Map.Entry<User, Long> f : fans.entrySet()) {
                all.add(0, map("userImage", f.getKey().avatar, "userName", f.getKey().nickName, "createTime", Store.time(f.getValue())));
            }
        } else {
            for (Visit v : q.store.visits) {
                if (v.shopCode.equals(u.shopCode)) all.add(0, map("userImage", v.image, "userName", v.name, "createTime", Store.time(v.time)));
            }
        }
        return map("count", all.size(), "list", Store.page(all, q.arg(0), q.arg(2)));
    }
}
