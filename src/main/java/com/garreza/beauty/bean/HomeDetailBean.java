/*
 * Parsed sections of one home category: data.list holds ListBeanX sections, each with a name, a
 * layout style and its entries. Each entry carries an image, link fields, timing and activity
 * status, its own layout style and the products it shows. selcedPos is transient state kept on the
 * entry itself, so it lasts as long as the parsed object and is never part of the response.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * Sections of one home category (index/detail/{event_id}).
 */
public class HomeDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            private String name;
            /**
             * Sections and entries each carry their own layoutStyle int, and this bean does not
             * interpret either value.
             */
            private int layoutStyle;
            private List<ListBean> list;

            public String getName() {
                return name;
            }

            public int getLayoutStyle() {
                return layoutStyle;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String name;
                private String img;
                private String url;
                /**
                 * urlStyle is an int and link_id a string beside url; the bean does not combine
                 * them.
                 */
                private int urlStyle;
                private String link_id;
                /**
                 * downTime and activityStatus are raw ints from the response with no conversion
                 * here.
                 */
                private int downTime;
                private int activityStatus;
                private int layoutStyle;
                private List<ProductBean> product;
                /**
                 * Transient, so it starts at 0 after each parse until a setter call changes it.
                 */
                private transient int selcedPos;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getImg() {
                    return img;
                }

                public String getUrl() {
                    return url;
                }

                public int getUrlStyle() {
                    return urlStyle;
                }

                public String getLink_id() {
                    return link_id;
                }

                public int getDownTime() {
                    return downTime;
                }

                public int getActivityStatus() {
                    return activityStatus;
                }

                public int getLayoutStyle() {
                    return layoutStyle;
                }

                public List<ProductBean> getProduct() {
                    return product;
                }

                public int getSelcedPos() {
                    return selcedPos;
                }

                public void setSelcedPos(int selcedPos) {
                    this.selcedPos = selcedPos;
                }

                public static class ProductBean {
                    private String id;
                    private String name;
                    /**
                     * imgActivity is the product image field in this bean, separate from the
                     * entry's img.
                     */
                    private String imgActivity;
                    private int stock;
                    /**
                     * Product prices are strings under camelCase names, unlike the detail bean's
                     * sale_price.
                     */
                    private String salePrice;
                    private String markPrice;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getImgActivity() {
                        return imgActivity;
                    }

                    public int getStock() {
                        return stock;
                    }

                    public String getSalePrice() {
                        return salePrice;
                    }

                    public String getMarkPrice() {
                        return markPrice;
                    }
                }
            }
        }
    }
}
