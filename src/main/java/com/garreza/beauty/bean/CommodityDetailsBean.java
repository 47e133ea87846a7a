/*
 * Parsed product detail: data.list is a single ListBeanX holding the product's texts, prices,
 * stock, status flags, image lists, share data, spec groups and buyable goods. StandardBean groups
 * list the selectable options and GoodsBean lists the combinations that can be bought, each with
 * its own id, image and stock. The options' selected and unClickable flags are transient device
 * state, so a screen can keep the current spec choice on the parsed objects themselves.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * One product's page (product/getProduct/{id}); "data.list" is a single object.
 */
public class CommodityDetailsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBeanX list;

        public ListBeanX getList() {
            return list;
        }

        public static class ListBeanX {
            private String id;
            private String name;
            private String introduce;
            private String label;
            /**
             * Prices arrive as strings under snake_case names, while list beans such as
             * CollectionBean use salePrice.
             */
            private String sale_price;
            private String mark_price;
            private String commission;
            private int stock;
            /**
             * fees is a double, unlike the string prices beside it.
             */
            private double fees;
            private int isDown;
            private int isCollection;
            private int downTime;
            /**
             * description and banner are plain string lists, while detail and instructions wrap
             * each url in its own object.
             */
            private List<String> description;
            private List<String> banner;
            private List<DetailBean> detail;
            private InstructionsBean instructions;
            private String shareUrl;
            private String shareImg;
            private List<StandardBean> standard;
            private List<GoodsBean> goods;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getLabel() {
                return label;
            }

            public String getSale_price() {
                return sale_price;
            }

            public String getMark_price() {
                return mark_price;
            }

            public String getCommission() {
                return commission;
            }

            public int getStock() {
                return stock;
            }

            public double getFees() {
                return fees;
            }

            public int getIsDown() {
                return isDown;
            }

            public int getIsCollection() {
                return isCollection;
            }

            /**
             * isCollection is the only field here with a setter, so a screen can change it in
             * place without refetching the page.
             */
            public void setIsCollection(int isCollection) {
                this.isCollection = isCollection;
            }

            public int getDownTime() {
                return downTime;
            }

            public List<String> getDescription() {
                return description;
            }

            public List<String> getBanner() {
                return banner;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public InstructionsBean getInstructions() {
                return instructions;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getShareImg() {
                return shareImg;
            }

            public List<StandardBean> getStandard() {
                return standard;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class DetailBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class InstructionsBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            /** A spec (e.g. colour) and its options; an option's k matches a goods' info v. */
            public static class StandardBean {
                private String name;
                /**
                 * Options of this group, kept in response order.
                 */
                private List<ListBean> list;

                public String getName() {
                    return name;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public static class ListBean {
                    private String k;
                    private String name;
                    /**
                     * Both flags are transient, so they start false on every parse. The setters
                     * let a screen mark the chosen option and make options unclickable.
                     */
                    private transient boolean selected;
                    private transient boolean unClickable;

                    public String getK() {
                        return k;
                    }

                    public String getName() {
                        return name;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }

                    public boolean isUnClickable() {
                        return unClickable;
                    }

                    public void setUnClickable(boolean unClickable) {
                        this.unClickable = unClickable;
                    }
                }
            }

            /** One buyable combination of spec options. */
            public static class GoodsBean {
                private String id;
                private String img;
                /**
                 * Stock of this one combination, separate from the product-level stock.
                 */
                private int stock;
                /**
                 * Each info entry pairs a key v with the display text txt.
                 */
                private List<InfoBean> info;

                public String getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public int getStock() {
                    return stock;
                }

                public List<InfoBean> getInfo() {
                    return info;
                }

                public static class InfoBean {
                    private String v;
                    private String txt;

                    public String getV() {
                        return v;
                    }

                    public String getTxt() {
                        return txt;
                    }
                }
            }
        }
    }
}
