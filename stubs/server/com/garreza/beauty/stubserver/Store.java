// Stand-in for the app's backend (which can't be had): the server's state, held in memory for the
// run and seeded from the one data file stubs/server/seed.json.
package com.garreza.beauty.stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Holds the server's state for the run. Gson fills the seed fields from the JSON file and skips
 * the transient ones, so load sets those fresh, starting the countdown clock resetAt. Each look-up
 * scans its list and gives null when nothing matches. Countdown values in the seed are seconds
 * counted from resetAt: a seed value of 60 read 20 seconds later leaves 40, and it never goes
 * below zero. expire cancels unpaid orders past payBy, and cancel puts back the goods' stock,
 * frees the coupon and returns the balance used. page counts pages from 1 and gives an empty list
 * when out of range. map pairs alternating keys and values.
 */
public class Store {
    static final String BASE = "http://api.server.example/";
    static final SecureRandom RANDOM = new SecureRandom();

    // seed: what reset() reads back from the file
    Config config;
    List<Nav> nav;
    Map<String, List<Section>> home;
    List<Event> events;
    List<Product> products;
    List<CouponSeed> coupons;
    List<Province> provinces;

    // state made by the requests
    transient long resetAt;
    transient List<User> users;
    transient List<Order> orders;
    transient List<Visit> visits;
    transient Map<String, String> imageCodes;
    transient Map<String, String> smsCodes;
    transient Map<String, Upload> uploads;
    transient int seq;

    static Store load(String seedFile) {
        try (Reader in = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(in, Store.class);
            s.resetAt = System.currentTimeMillis();
            s.users = new ArrayList<>();
            s.orders = new ArrayList<>();
            s.visits = new ArrayList<>();
            s.imageCodes = new HashMap<>();
            s.smsCodes = new HashMap<>();
            s.uploads = new HashMap<>();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed " + seedFile, e);
        }
    }

    // ---- seed shapes (field names as in seed.json) ----

    static class Config {
        String freight, freeShippingOver, newUserBalance, boxCommission, expressName, expressPhone;
        String wechatAppId, wechatMchId, wechatKey, alipayAppId;
        int payMinutes;
    }

    static class Nav {
        String name, event_id, category_id;
        List<Map<String, String>> broad = new ArrayList<>();
    }

    static class Section {
        String name;
        int layoutStyle;
        List<SectionItem> list = new ArrayList<>();
    }

    static class SectionItem {
        String id, name, img, url = "", link_id = "";
        int urlStyle, layoutStyle, downTime = -1;
        List<String> products = new ArrayList<>();
    }

    static class Event {
        String id, desc, img;
        List<String> products = new ArrayList<>();
    }

    static class Product {
        String id, name, introduce, label = "", markPrice, commission, img, imgActivity, instructions;
        List<String> categories, types, description, banner, detail;
        List<Standard> standard;
        List<Goods> goods;
        int warehouseType = 1, isDown, downTime = -1, sales;
        double feeRate;
    }

    static class Standard {
        String name;
        List<Option> list;
    }

    static class Option {
        String k, name;
    }

    static class Goods {
        String id, price, img;
        int stock;
        List<String> info; // option keys
    }

    static class CouponSeed {
        String id, name, money, minSpend, txt, useShop, avatar;
        int days;
    }

    static class Province {
        String province;
        List<City> city;
    }

    static class City {
        String city;
        List<Area> area;
    }

    static class Area {
        String area;
    }

    // ---- state shapes ----

    static class User {
        String id, token, mobile, nickName, avatar, idName = "", idNumber = "", openId;
        String giftCode, shopName, dsc = "", shopCode, shopAvatar, shopImage;
        BigDecimal balance;
        int addressSeq;
        List<Address> addresses = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        LinkedHashMap<String, Integer> cart = new LinkedHashMap<>(); // goods id -> number
        LinkedHashSet<String> collections = new LinkedHashSet<>(); // product ids
    }

    static class Address {
        String id, name, mobile, province, city, area, street, realName = "", idNumber = "";
        boolean isDefault;

        String full() {
            return province + " " + city + " " + area + " " + street;
        }
    }

    static class Coupon {
        CouponSeed seed;
        long endTime;
        String usedBy; // order number

        /** 0 unused, 1 used, 2 expired by its end time. */
        int status() {
            return usedBy != null ? 1 : System.currentTimeMillis() > endTime ? 2 : 0;
        }
    }

    static class Order {
        String sn, consigneeName, consigneePhone, consigneeAddress;
        User buyer, shop;
        List<Item> items = new ArrayList<>();
        BigDecimal goodsTotal, freight, fees, couponMoney, balance, payPrice, commission;
        Coupon coupon;
        /** 1 unpaid, 2 paid, 3 shipped, 4 cancelled, 5 signed, 6 completed. */
        int status = 1;
        int payType;
        long created, payBy, paid, shipped, signed, done;
    }

    static class Item {
        Product product;
        Goods goods;
        int num;
    }

    static class Visit {
        String shopCode, name, image;
        long time;
    }

    static class Upload {
        String name, type;
        byte[] bytes;
    }

    // ---- look-ups and rules shared by the areas ----

    Product product(String id) {
        for (Product p : products) if (p.id.equals(id)) return p;
        return null;
    }

    Goods goods(String id) {
        for (Product p : products) for (Goods g : p.goods) if (g.id.equals(id)) return g;
        return null;
    }

    Product productOf(Goods g) {
        for (Product p : products) if (p.goods.contains(g)) return p;
        return null;
    }

    Event event(String id) {
        for (Event e : events) if (e.id.equals(id)) return e;
        return null;
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users) if (token.equals(u.token)) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    User userByShopCode(String code) {
        for (User u : users) if (u.shopCode.equals(code)) return u;
        return null;
    }

    Order order(String sn) {
        for (Order o : orders) if (o.sn.equals(sn)) return o;
        return null;
    }

    /** A new account for a mobile number, with the seed's balance and coupons. */
    User newUser(String mobile) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.token = code("0123456789abcdef", 32);
        u.mobile = mobile;
        u.nickName = "用户" + mobile.substring(mobile.length() - 4);
        u.avatar = BASE + "img/avatar-" + u.id + ".png";
        u.balance = new BigDecimal(config.newUserBalance);
        do u.shopCode = code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6); while (userByShopCode(u.shopCode) != null);
        u.giftCode = "G" + u.shopCode;
        u.shopName = u.nickName + "的小店";
        u.dsc = "欢迎光临我的小店";
        u.shopAvatar = BASE + "img/shop-" + u.id + ".png";
        u.shopImage = BASE + "img/shopimg-" + u.id + ".png";
        long now = System.currentTimeMillis();
        for (CouponSeed cs : coupons) {
            Coupon c = new Coupon();
            c.seed = cs;
            c.endTime = now + cs.days * 86_400_000L;
            u.coupons.add(c);
        }
        users.add(u);
        return u;
    }

    /** Seconds left of a countdown of the seed (-1 when there is none). */
    int secondsLeft(int fromReset) {
        if (fromReset < 0) return -1;
        return (int) Math.max(0, fromReset - (System.currentTimeMillis() - resetAt) / 1000);
    }

    int stock(Product p) {
        int n = 0;
        for (Goods g : p.goods) n += g.stock;
        return n;
    }

    BigDecimal salePrice(Product p) {
        BigDecimal min = null;
        for (Goods g : p.goods) {
            BigDecimal v = new BigDecimal(g.price);
            if (min == null || v.compareTo(min) < 0) min = v;
        }
        return min;
    }

    String optionName(Product p, String k) {
        for (Standard s : p.standard) for (Option o : s.list) if (o.k.equals(k)) return o.name;
        return k;
    }

    List<String> infoTexts(Product p, Goods g) {
        List<String> texts = new ArrayList<>();
        for (String k : g.info) texts.add(optionName(p, k));
        return texts;
    }

    /** Unpaid orders past their end time are closed, which gives back what they took. */
    void expire() {
        long now = System.currentTimeMillis();
        for (Order o : orders) if (o.status == 1 && now > o.payBy) cancel(o);
    }

    void cancel(Order o) {
        o.status = 4;
        for (Item i : o.items) i.goods.stock += i.num;
        if (o.coupon != null) o.coupon.usedBy = null;
        o.buyer.balance = o.buyer.balance.add(o.balance);
    }

    String newOrderSn() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++seq);
    }

    // ---- small helpers ----

    static String code(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return b.toString();
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static boolean sameDay(long a, long b, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        return a > 0 && f.format(new Date(a)).equals(f.format(new Date(b)));
    }

    /** One page (numbered from 1) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (page < 1 || size < 1 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
