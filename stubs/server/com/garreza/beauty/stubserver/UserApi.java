// Stand-in for the app's backend (which can't be had): sign-in, the user's profile and shop, and the
// user's delivery addresses.
package com.garreza.beauty.stubserver;

import static com.garreza.beauty.stubserver.Store.map;

import com.garreza.beauty.stubserver.StubServer.Endpoint;
import com.garreza.beauty.stubserver.StubServer.Fail;
import com.garreza.beauty.stubserver.StubServer.Req;
import com.garreza.beauty.stubserver.Store.Address;
import com.garreza.beauty.stubserver.Store.Upload;
import com.garreza.beauty.stubserver.Store.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserApi {
    private UserApi() {
    }

    static void routes(Map<String, Endpoint> r) {
        r.put("verify", UserApi::verify);
        r.put("sendSMS", UserApi::sendSms);
        r.put("login/logina", UserApi::login);
        r.put("login/wechatlogin", UserApi::wechatLogin);
        r.put("user/wechatbind", UserApi::wechatBind);
        r.put("user/userInfo", q -> signedIn(q.store, q.user()));
        r.put("user/setUserName", UserApi::setUserName);
        r.put("user/setShopName", UserApi::setShopName);
        r.put("user/setRealName", UserApi::setRealName);
        r.put("user/setUserImg", q -> {
            User u = q.user();
            u.avatar = upload(q);
            return map("imgPath", u.avatar);
        });
        r.put("user/setUserShopImg", UserApi::setShopImg);
        r.put("user/getUserAddress", UserApi::addresses);
        r.put("user/saveAddress", q -> saveAddress(q, null));
        r.put("user/edit", q -> saveAddress(q, address(q.user(), q.need("id", "请选择地址"))));
        r.put("user/del", UserApi::deleteAddress);
        r.put("user/getProvinces", q -> map("list", q.store.provinces));
    }

    /** A new image code for the device; the app draws it. */
    static Object verify(Req q) {
        String code = Store.code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
        q.store.imageCodes.put(q.need("uuid", "缺少设备标识"), code);
        return map("code", code);
    }

    static Object sendSms(Req q) {
        String mobile = mobile(q);
        checkImageCode(q, q.p("code"));
        String sms = Store.code("0123456789", 6);
        q.store.smsCodes.put(mobile, sms);
        System.out.println("SMS to " + mobile + ": " + sms); // stands in for the phone
        return map("mobile", mobile);
    }

    static Object login(Req q) {
        String mobile = mobile(q);
        checkImageCode(q, q.p("verify"));
        String sms = q.store.smsCodes.get(mobile);
        if (sms == null || !sms.equals(q.p("code"))) throw new Fail("短信验证码错误");
        q.store.smsCodes.remove(mobile);
        q.store.imageCodes.remove(q.p("uuid"));
        User u = q.store.userByMobile(mobile);
        return signedIn(q.store, u != null ? u : q.store.newUser(mobile));
    }

    /** WeChat sign-in stand-in: the code names the WeChat account, which must have been bound. */
    static Object wechatLogin(Req q) {
        String openId = "wx_" + q.need("code", "微信授权失败");
        for (User u : q.store.users) if (openId.equals(u.openId)) return signedIn(q.store, u);
        throw new Fail("该微信号尚未绑定账号，请先用手机号登录");
    }

    static Object wechatBind(Req q) {
        User u = q.user();
        String openId = "wx_" + q.need("code", "微信授权失败");
        for (User other : q.store.users) {
            if (other != u && openId.equals(other.openId)) throw new Fail("该微信号已绑定其他账号");
        }
        u.openId = openId;
        return signedIn(q.store, u);
    }

    static Object setUserName(Req q) {
        q.user().nickName = q.need("name", "昵称不能为空");
        return map();
    }

    static Object setShopName(Req q) {
        User u = q.user();
        int type = q.num(q.need("type", "参数错误"));
        if (type == 1) {
            u.shopName = q.need("name", "店铺名称不能为空");
        } else if (type == 2) {
            String dsc = q.p("name") == null ? "" : q.p("name").trim();
            if (dsc.length() > 300) throw new Fail("店铺介绍不能超过300字符");
            u.dsc = dsc;
        } else {
            throw new Fail("参数错误");
        }
        return map();
    }

    static Object setRealName(Req q) {
        User u = q.user();
        String name = q.need("idName", "请输入真实姓名");
        String number = q.need("idNumber", "请输入身份证号");
        if (!number.matches("\\d{15}|\\d{17}[\\dXx]")) throw new Fail("身份证号格式不正确");
        u.idName = name;
        u.idNumber = number;
        return map();
    }

    static Object setShopImg(Req q) {
        User u = q.user();
        int which = q.arg(0);
        if (which != 1 && which != 2) throw new Fail("参数错误");
        String url = upload(q);
        if (which == 1) u.shopAvatar = url;
        else u.shopImage = url;
        return map("imgPath", url);
    }

    /** Keeps the uploaded "file" and gives the URL it is served back at. */
    static String upload(Req q) {
        Upload file = q.files.get("file");
        if (file == null || file.bytes.length == 0) throw new Fail("请选择图片");
        String name = (q.store.uploads.size() + 1) + "-" + file.name.replaceAll("[^A-Za-z0-9._-]", "_");
        q.store.uploads.put(name, file);
        return Store.BASE + "upload/" + name;
    }

    static Object addresses(Req q) {
        User u = q.user();
        List<Address> sorted = new ArrayList<>(u.addresses);
        sorted.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
        List<Object> list = new ArrayList<>();
        for (Address a : Store.page(sorted, q.arg(0), q.arg(1))) {
            list.add(map("id", a.id, "name", a.name, "mobile", a.mobile, "address", a.full(), "province", a.province,
                    "city", a.city, "area", a.area, "street", a.street, "default_address", a.isDefault ? "1" : "0",
                    "real_name", a.realName, "id_number", a.idNumber));
        }
        return map("list", list);
    }

    /** Adds an address (a == null) or changes one; at most one address of a user is the default. */
    static Object saveAddress(Req q, Address a) {
        User u = q.user();
        String name = q.need("name", "请输入收货人");
        String mobile = q.need("mobile", "请输入手机号");
        String province = q.need("province", "请选择所在地区");
        String city = q.need("city", "请选择所在地区");
        String area = q.need("district", "请选择所在地区");
        String street = q.need("street", "请输入详细地址");
        String number = q.p("idNumber") == null ? "" : q.p("idNumber").trim();
        if (!number.isEmpty() && !number.matches("\\d{15}|\\d{17}[\\dXx]")) throw new Fail("身份证号格式不正确");
        if (a == null) {
            a = new Address();
            a.id = u.id + "0" + (++u.addressSeq);
            u.addresses.add(a);
        }
        a.name = name;
        a.mobile = mobile;
        a.province = province;
        a.city = city;
        a.area = area;
        a.street = street;
        a.realName = q.p("realName") == null ? "" : q.p("realName").trim();
        a.idNumber = number;
        boolean makeDefault = "1".equals(q.p("defaultAddress")) || u.addresses.size() == 1;
        if (makeDefault) for (Address other : u.addresses) other.isDefault = other == a;
        else a.isDefault = false;
        return map("id", a.id);
    }

    static Object deleteAddress(Req q) {
        User u = q.user();
        Address a = address(u, q.need("id", "请选择地址"));
        u.addresses.remove(a);
        if (a.isDefault && !u.addresses.isEmpty()) u.addresses.get(0).isDefault = true;
        return map();
    }

    static Address address(User u, String id) {
        for (Address a : u.addresses) if (a.id.equals(id)) return a;
        throw new Fail("地址不存在");
    }

    static Address defaultAddress(User u) {
        for (Address a : u.addresses) if (a.isDefault) return a;
        return null;
    }

    private static String mobile(Req q) {
        String mobile = q.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        return mobile;
    }

    private static void checkImageCode(Req q, String code) {
        String expected = q.store.imageCodes.get(q.p("uuid"));
        if (expected == null || code == null || !expected.equalsIgnoreCase(code.trim())) throw new Fail("图片验证码错误");
    }

    /** LoginBean's data: the session token and the user. */
    static Object signedIn(Store s, User u) {
        return map("token", u.token, "user", user(s, u));
    }

    /** LoginBean.DataBean.UserBean. */
    static Map<String, Object> user(Store s, User u) {
        return map("userNickName", u.nickName, "mobile", u.mobile, "userAvatar", u.avatar,
                "idName", u.idName, "idNumber", u.idNumber, "balance", Store.money(u.balance),
                "isBindWeChat", u.openId != null ? 1 : 0, "giftCode", u.giftCode,
                "shopName", u.shopName, "dsc", u.dsc, "shopCode", u.shopCode,
                "shopAvatar", u.shopAvatar, "shopImage", u.shopImage,
                "shareUrl", map(
                        "box", map("boxUrl", Store.BASE + "page/box-" + u.giftCode, "boxImg", Store.BASE + "img/box.png",
                                "commission", s.config.boxCommission),
                        "userShop", map("shopUrl", Store.BASE + "shop/" + u.shopCode)));
    }
}
