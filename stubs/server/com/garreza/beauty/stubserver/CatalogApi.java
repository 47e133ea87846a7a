// Stand-in for the app's backend (which can't be had): the home tabs and sections, product lists,
// search, product pages, the user's collection and share QR codes.
package com.garreza.beauty.stubserver;

import static com.garreza.beauty.stubserver.Store.map;

import com.garreza.beauty.stubserver.StubServer.Endpoint;
import com.garreza.beauty.stubserver.StubServer.Fail;
import com.garreza.beauty.stubserver.StubServer.Req;
import com.garreza.beauty.stubserver.Store.Event;
import com.garreza.beauty.stubserver.Store.Goods;
import com.garreza.beauty.stubserver.Store.Option;
import com.garreza.beauty.stubserver.Store.Product;
import com.garreza.beauty.stubserver.Store.Section;
import com.garreza.beauty.stubserver.Store.SectionItem;
import com.garreza.beauty.stubserver.Store.Standard;
import com.garreza.beauty.stubserver.Store.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Maps catalog paths to handlers that read the Store's seed lists and build each reply as nested
 * insertion-ordered maps through Store.map. A product's sale price is the cheapest of its goods,
 * formatted to two decimals, and its stock is the sum over its goods. Lists are cut with
 * Store.page, whose page number and size come from positional args. collect toggles a product id
 * in the user's collections set: status 1 when it was added, 0 when it was removed. A home section
 * item shows activityStatus 4 once its countdown reaches zero, else 3 when it lists products and
 * each has zero stock, else 1.
 */
final class CatalogApi {
    private CatalogApi() {
    }

    static void routes(Map<String, Endpoint> r) {
        r.put("index/navList", q -> map("list", q.store.nav));
        r.put("index/detail", CatalogApi::homeDetail);
        r.put("index/productList", CatalogApi::productList);
        r.put("event/eventList", CatalogApi::eventList);
        r.put("index/serach", CatalogApi::search);
        r.put("product/getProduct", CatalogApi::product);
        r.put("goods/collection", CatalogApi::collect);
        r.put("goods/goodsCollectionList", CatalogApi::collection);
        r.put("share/getQrCode", CatalogApi::qrCode);
    }

    /** The sections of one home tab (HomeDetailBean). */
    static Object homeDetail(Req q) {
        List<Section> sections = q.store.home.get(q.args.isEmpty() ? "" : q.args.get(0));
        if (sections == null) throw new Fail("分类不存在");
        List<Object> list = new ArrayList<>();
        for (Section s : sections) {
            List<Object> items = new ArrayList<>();
            for (SectionItem i : s.list) {
                List<Object> products = new ArrayList<>();
                boolean soldOut = !i.products.isEmpty();
                for (String id : i.products) {
                    Product p = q.store.product(id);
                    int stock = q.store.stock(p);
                    soldOut &= stock == 0;
                    products.add(map("id", p.id, "name", p.name, "imgActivity", p.imgActivity, "stock", stock,
                            "salePrice", Store.money(q.store.salePrice(p)), "markPrice", p.markPrice));
                }
                int downTime = q.store.secondsLeft(i.downTime);
                // 1 on, 3 sold out, 4 time is up
                int status = downTime == 0 ? 4 : soldOut ? 3 : 1;
                items.add(map("id", i.id, "name", i.name, "img", i.img, "url", i.url, "urlStyle", i.urlStyle,
                        "link_id", i.link_id, "downTime", downTime, "activityStatus", status,
                        "layoutStyle", i.layoutStyle, "product", products));
            }
            list.add(map("name", s.name, "layoutStyle", s.layoutStyle, "list", items));
        }
        return map("list", list);
    }

    /** Products of a category of one type (2: by sales), on sale only (HomeRecommendBean). */
    static Object productList(Req q) {
        if (q.args.size() < 2) throw new Fail("参数错误");
        String category = q.args.get(0);
        String type = q.args.get(1);
        List<Product> found = new ArrayList<>();
        for (Product p : q.store.products) {
            if (p.isDown == 0 && p.categories.contains(category) && p.types.contains(type)) found.add(p);
        }
        if ("2".equals(type)) found.sort((a, b) -> b.sales - a.sales);
        return map("shareUrl", Store.BASE + "page/category-" + category,
                "list", cells(q, Store.page(found, q.arg(2), q.arg(3))));
    }

    static Object eventList(Req q) {
        Event e = q.store.event(q.args.isEmpty() ? "" : q.args.get(0));
        if (e == null) throw new Fail("活动不存在");
        List<Product> found = new ArrayList<>();
        for (String id : e.products) found.add(q.store.product(id));
        return map("shareUrl", Store.BASE + "page/event-" + e.id, "event", map("eventDesc", e.desc, "eventImg", e.img),
                "list", cells(q, Store.page(found, q.arg(1), q.arg(2))));
    }

    /** Products on sale whose name holds the words. */
    static Object search(Req q) {
        String words = q.need("name", "请输入您想搜索的商品").toLowerCase();
        List<Product> found = new ArrayList<>();
        for (Product p : q.store.products) if (p.isDown == 0 && p.name.toLowerCase().contains(words)) found.add(p);
        return map("list", cells(q, Store.page(found, q.num(q.need("page", "参数错误")), q.num(q.need("size", "参数错误")))));
    }

    /** HomeRecommendBean.DataBean.ListBean of each product. */
    static List<Object> cells(Req q, List<Product> products) {
        User u = q.userOrNull();
        List<Object> list = new ArrayList<>();
        for (Product p : products) {
            list.add(map("id", p.id, "name", p.name, "introduce", p.introduce, "salePrice", Store.money(q.store.salePrice(p)),
                    "commission", p.commission, "img", p.img, "isCollection", u != null && u.collections.contains(p.id) ? 1 : 0,
                    "stock", q.store.stock(p), "label", p.label, "shareUrl", shareUrl(p), "shareImg", p.img));
        }
        return list;
    }

    /** One product's page (CommodityDetailsBean: "data.list" is the product). */
    static Object product(Req q) {
        Product p = q.store.product(q.args.isEmpty() ? "" : q.args.get(0));
        if (p == null) throw new Fail("商品不存在");
        User u = q.userOrNull();
        BigDecimal price = q.store.salePrice(p);
        List<Object> detail = new ArrayList<>();
        for (String url : p.detail) detail.add(map("url", url));
        List<Object> standard = new ArrayList<>();
        for (Standard s : p.standard) {
            List<Object> options = new ArrayList<>();
            for (Option o : s.list) options.add(map("k", o.k, "name", o.name));
            standard.add(map("name", s.name, "list", options));
        }
        List<Object> goods = new ArrayList<>();
        for (Goods g : p.goods) {
            List<Object> info = new ArrayList<>();
            for (String k : g.info) info.add(map("v", k, "txt", q.store.optionName(p, k)));
            goods.add(map("id", g.id, "img", g.img, "stock", g.stock, "info", info));
        }
        // fees: the consumption tax on one piece of a cross-border product
        double fees = price.multiply(BigDecimal.valueOf(p.feeRate)).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
        return map("list", map("id", p.id, "name", p.name, "introduce", p.introduce, "label", p.label,
                "sale_price", Store.money(price), "mark_price", p.markPrice, "commission", p.commission,
                "stock", q.store.stock(p), "fees", fees, "isDown", p.isDown,
                "isCollection", u != null && u.collections.contains(p.id) ? 1 : 0,
                "downTime", q.store.secondsLeft(p.downTime), "description", p.description, "banner", p.banner,
                "detail", detail, "instructions", map("url", p.instructions), "shareUrl", shareUrl(p), "shareImg", p.img,
                "standard", standard, "goods", goods));
    }

    /** Collects or un-collects a product (named by its id or the id of one of its goods). */
    static Object collect(Req q) {
        User u = q.user();
        String id = q.need("goods_id", "商品不存在");
        Product p = q.store.product(id);
        if (p == null && q.store.goods(id) != null) p = q.store.productOf(q.store.goods(id));
        if (p == null) throw new Fail("商品不存在");
        boolean collected = u.collections.remove(p.id);
        if (!collected) u.collections.add(p.id);
        return map("status", collected ? 0 : 1);
    }

    /** The user's collected products, last collected first (CollectionBean). */
    static Object collection(Req q) {
        User u = q.user();
        List<String> ids = new ArrayList<>(u.collections);
        java.util.Collections.reverse(ids);
        List<Object> list = new ArrayList<>();
        for (String id : Store.page(ids, q.arg(0), q.arg(1))) {
            Product p = q.store.product(id);
            list.add(map("id", p.id, "name", p.name, "introduce", p.introduce, "salePrice", Store.money(q.store.salePrice(p)),
                    "commission", p.commission, "img1", p.img, "stock", q.store.stock(p), "label", p.label,
                    "shareUrl", shareUrl(p), "shareImg", p.img));
        }
        return map("list", list);
    }

    /** A QR code image for what is shared: 1 product, 2 shop, 3 gift box, 4 event, others pages. */
    static Object qrCode(Req q) {
        if (q.args.size() < 2) throw new Fail("参数错误");
        return map("shareCodeImg", Store.BASE + "img/qr-" + q.arg(0) + "-" + q.args.get(1) + ".png");
    }

    static String shareUrl(Product p) {
        return Store.BASE + "page/product-" + p.id;
    }
}
