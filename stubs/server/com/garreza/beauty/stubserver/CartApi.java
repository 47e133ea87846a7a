// Stand-in for the app's backend (which can't be had): the user's shopping cart, goods (spec
// combinations) with their numbers, kept within stock.
package com.garreza.beauty.stubserver;

import static com.garreza.beauty.stubserver.Store.map;

import com.garreza.beauty.stubserver.StubServer.Endpoint;
import com.garreza.beauty.stubserver.StubServer.Fail;
import com.garreza.beauty.stubserver.StubServer.Req;
import com.garreza.beauty.stubserver.Store.Goods;
import com.garreza.beauty.stubserver.Store.Product;
import com.garreza.beauty.stubserver.Store.User;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Maps five cart paths, plus the badge count, to handlers that work on the signed-in user's cart,
 * a LinkedHashMap from goods id to number kept in the order ids were first put. add sums onto the
 * number already held and edit replaces it. Both refuse a number below one or above the goods'
 * stock. The add, edit, delete and refresh handlers answer with the cart's size.
 */
final class CartApi {
    private CartApi() {
    }

    static void routes(Map<String, Endpoint> r) {
        r.put("cart/addcart", CartApi::add);
        r.put("cart/editCart", CartApi::edit);
        r.put("cart/delCart", CartApi::delete);
        r.put("cart/refreshCart", CartApi::refresh);
        r.put("cart/checkCart", CartApi::list);
        // the badge: 0 for nobody signed in
        r.put("cart/getCart", q -> map("cnt", q.userOrNull() == null ? 0 : q.userOrNull().cart.size()));
    }

    static Object add(Req q) {
        User u = q.user();
        Goods g = goods(q);
        int num = q.num(q.need("goodsNum", "请选择数量"));
        if (num < 1) throw new Fail("请选择数量");
        if (q.store.productOf(g).isDown == 1) throw new Fail("商品已下架");
        int total = u.cart.getOrDefault(g.id, 0) + num;
        if (total > g.stock) throw new Fail(g.stock == 0 ? "该商品已售罄" : "超出库存数");
        u.cart.put(g.id, total);
        return map("cnt", u.cart.size());
    }

    static Object edit(Req q) {
        User u = q.user();
        Goods g = goods(q);
        if (!u.cart.containsKey(g.id)) throw new Fail("购物车中没有该商品");
        int num = q.num(q.need("goodsNum", "请选择数量"));
        if (num < 1) throw new Fail("请选择数量");
        if (num > g.stock) throw new Fail("超出库存数");
        u.cart.put(g.id, num);
        return map("goodsId", g.id, "goodsNum", num, "cnt", u.cart.size());
    }

    /** goodsIds: a JSON array of goods ids. */
    static Object delete(Req q) {
        User u = q.user();
        String[] ids;
        try {
            ids = StubServer.GSON.fromJson(q.need("goodsIds", "请选择商品"), String[].class);
        } catch (JsonParseException e) {
            throw new Fail("请选择商品");
        }
        for (String id : ids) u.cart.remove(id);
        return map("cnt", u.cart.size());
    }

    /** Brings the numbers in the cart back within the stock left. */
    static Object refresh(Req q) {
        User u = q.user();
        for (Map.Entry<String, Integer> e : u.cart.entrySet()) {
            int stock = q.store.goods(e.getKey()).stock;
            if (stock > 0 && e.getValue() > stock) e.setValue(stock);
        }
        return map("cnt", u.cart.size());
    }

    /** The cart, last added first (BuyCarBean). */
    static Object list(Req q) {
        User u = q.user();
        List<String> ids = new ArrayList<>(u.cart.keySet());
        Collections.reverse(ids);
        List<Object> list = new ArrayList<>();
        for (String id : Store.page(ids, q.arg(0), q.arg(1))) {
            Goods g = q.store.goods(id);
            Product p = q.store.productOf(g);
            List<Object> info = new ArrayList<>();
            for (String txt : q.store.infoTexts(p, g)) info.add(map("txt", txt));
            list.add(map("goodsId", g.id, "productId", p.id, "name", p.name, "img", g.img,
                    "goodsPrice", Double.parseDouble(g.price), "goodsNum", u.cart.get(id), "stock", g.stock,
                    "isDown", p.isDown, "isCollection", u.collections.contains(p.id) ? 1 : 0, "info", info));
        }
        return map("list", list);
    }

    private static Goods goods(Req q) {
        Goods g = q.store.goods(q.need("goodsId", "请选择商品规格"));
        if (g == null) throw new Fail("商品不存在");
        return g;
    }
}
