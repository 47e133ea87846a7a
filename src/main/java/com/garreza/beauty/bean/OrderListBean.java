/*
 * Holds one page of orders: data wraps a list of rows. Each row has an order number, an integer
 * status, photo, name, creation time, pay, post and origin prices, commission, an integer end time
 * and its goods. Each goods entry carries image, label, name, sale price, count and a list of text
 * lines. Status is the single field with a setter, so a list can mark an order as changed in place
 * without reloading. These goods classes mirror those in OrderDetailBean but are separate types
 * and are not Serializable, so they can't be parcelled the way the detail bean is.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * A page of orders (order/showList/...).
 */
public class OrderListBean extends BaseBean {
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
            private String orderSn;
            private int status;
            private String photo;
            private String name;
            private String createTime;
            private String payPrice;
            private String postPrice;
            private String commission;
            /**
             * End time is an int, unlike the string createTime.
             */
            private int endTime;
            private String originPrice;
            private List<GoodsBean> goods;

            public String getOrderSn() {
                return orderSn;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Changes only this in-memory row; a list that shows it must be refreshed before the
             * new status appears.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getPhoto() {
                return photo;
            }

            public String getName() {
                return name;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public String getPostPrice() {
                return postPrice;
            }

            public String getCommission() {
                return commission;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class GoodsBean {
                private String img;
                private String label;
                private String name;
                private String salePrice;
                private String goodsNum;
                /**
                 * Text lines for the item, each wrapped in an object that holds one txt string.
                 */
                private List<GoodsRealBean> goodsReal;

                public String getImg() {
                    return img;
                }

                public String getLabel() {
                    return label;
                }

                public String getName() {
                    return name;
                }

                public String getSalePrice() {
                    return salePrice;
                }

                public String getGoodsNum() {
                    return goodsNum;
                }

                public List<GoodsRealBean> getGoodsReal() {
                    return goodsReal;
                }

                public static class GoodsRealBean {
                    private String txt;

                    public String getTxt() {
                        return txt;
                    }
                }
            }
        }
    }
}
