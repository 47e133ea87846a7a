/*
 * Parsed cart page whose data.list holds one row per cart line. Each row mixes fields from the
 * response with a transient checked flag that exists only on the device. Quantity, collection flag
 * and checked have setters, so a screen can update a row in place without refetching.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * The shopping cart (cart/checkCart/{page}/50).
 */
public class BuyCarBean extends BaseBean {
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
            private String goodsId;
            private String productId;
            private String name;
            private String img;
            /**
             * Unit price is a double, while most other beans keep prices as strings.
             */
            private double goodsPrice;
            private int goodsNum;
            private int stock;
            /**
             * isDown and isCollection arrive as ints, and only isCollection has a setter.
             */
            private int isDown;
            private int isCollection;
            private List<InfoBean> info;
            /**
             * Marked transient, so serializers that honour the modifier neither read nor write it;
             * it starts false on every parsed row.
             */
            private transient boolean checked;

            public String getGoodsId() {
                return goodsId;
            }

            public String getProductId() {
                return productId;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getStock() {
                return stock;
            }

            public int getIsDown() {
                return isDown;
            }

            public int getIsCollection() {
                return isCollection;
            }

            public void setIsCollection(int isCollection) {
                this.isCollection = isCollection;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Each entry holds a single text line in txt.
             */
            public static class InfoBean {
                private String txt;

                public String getTxt() {
                    return txt;
                }
            }
        }
    }
}
