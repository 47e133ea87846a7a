/*
 * Parsed page of coupons: data.list holds one ListBean per coupon. Every field except status is a
 * string, so amounts such as money and condition must be parsed before any comparison.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * A page of the user's coupons; status 0 usable, 1 used, 2 expired.
 */
public class CouponBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String couponId;
            private String money;
            private String condition;
            private String name;
            private String txt;
            private String useShop;
            /**
             * endTime is kept as received; no date parsing happens in this bean.
             */
            private String endTime;
            private String avatar;
            /**
             * status is the only numeric field of a coupon.
             */
            private int status;

            public String getCouponId() {
                return couponId;
            }

            public String getMoney() {
                return money;
            }

            public String getCondition() {
                return condition;
            }

            public String getName() {
                return name;
            }

            public String getTxt() {
                return txt;
            }

            public String getUseShop() {
                return useShop;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
