/*
 * Holds the preview of an order before it is placed: data carries the consignee, a list of goods
 * rows and the price summary of user balance, goods total, shipping, coupon and balance discounts
 * and the total to pay, plus fees and a coupon count. The amounts are strings except fees, a
 * double, so a caller comparing or adding them must parse the strings but can use fees directly.
 * The consignee adds a real name and ID number to name, phone and address. Every member is
 * read-only.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * Preview of an order before it is placed (order/show).
 */
public class OrderShowBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ConsigneeBean consignee;
        private List<ListBean> list;
        private String userBalance;
        private String totalGoodsPrice;
        private String shippingCosts;
        private String counponDiscount;
        private String balanceDiscount;
        /**
         * Numeric, unlike the other amounts here; formatting for display is left to the caller.
         */
        private double fees;
        private String totalPayPrice;
        /**
         * A count, as an int.
         */
        private int useCouponCnt;

        public ConsigneeBean getConsignee() {
            return consignee;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getUserBalance() {
            return userBalance;
        }

        public String getTotalGoodsPrice() {
            return totalGoodsPrice;
        }

        public String getShippingCosts() {
            return shippingCosts;
        }

        public String getCounponDiscount() {
            return counponDiscount;
        }

        public String getBalanceDiscount() {
            return balanceDiscount;
        }

        public double getFees() {
            return fees;
        }

        public String getTotalPayPrice() {
            return totalPayPrice;
        }

        public int getUseCouponCnt() {
            return useCouponCnt;
        }

        public static class ConsigneeBean {
            private String consigneeName;
            private String consigneePhone;
            private String consigneeAddress;
            private String realName;
            private String idNumber;

            public String getConsigneeName() {
                return consigneeName;
            }

            public String getConsigneePhone() {
                return consigneePhone;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getRealName() {
                return realName;
            }

            public String getIdNumber() {
                return idNumber;
            }
        }

        public static class ListBean {
            private int warehouseType;
            private String img;
            private String name;
            private String label;
            /**
             * Plain strings here, whereas the order beans wrap each text line in an object with a
             * txt field.
             */
            private List<String> info;
            private String salePrice;
            /**
             * The quantity is text, so it must be parsed before any arithmetic.
             */
            private String goodsNum;

            public int getWarehouseType() {
                return warehouseType;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getLabel() {
                return label;
            }

            public List<String> getInfo() {
                return info;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getGoodsNum() {
                return goodsNum;
            }
        }
    }
}
