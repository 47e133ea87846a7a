/*
 * Parsed page of collected products: data.list rows carry display text, prices and commission as
 * strings, stock as an int, and a share link and image. GridData wraps these rows as cells built
 * with its collected-product constructor.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * A page of the user's collected products.
 */
public class CollectionBean extends BaseBean {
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
            private String id;
            private String name;
            private String introduce;
            /**
             * Price and commission stay strings, so any arithmetic on them must parse them first.
             */
            private String salePrice;
            private String commission;
            private String img1;
            /**
             * stock is the only numeric field of a row.
             */
            private int stock;
            private String label;
            private String shareUrl;
            private String shareImg;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getCommission() {
                return commission;
            }

            public String getImg1() {
                return img1;
            }

            public int getStock() {
                return stock;
            }

            public String getLabel() {
                return label;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getShareImg() {
                return shareImg;
            }
        }
    }
}
