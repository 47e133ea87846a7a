/*
 * Holds one reply describing a product page: data carries a share link, an event with a
 * description and image, and a list of product rows. Each row gives id, name, introduction, sale
 * price, commission, image, label, share link and share image as strings, plus an integer
 * collection flag and stock. Everything is read through getters. The row's collection flag is the
 * single field that can be reassigned, so a caller can update a row in place without fetching the
 * page again.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * A page of products: home recommendations, an event's list, search results.
 */
public class HomeRecommendBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String shareUrl;
        private EventBean event;
        private List<ListBean> list;

        public String getShareUrl() {
            return shareUrl;
        }

        public EventBean getEvent() {
            return event;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class EventBean {
            private String eventDesc;
            private String eventImg;

            public String getEventDesc() {
                return eventDesc;
            }

            public String getEventImg() {
                return eventImg;
            }
        }

        public static class ListBean {
            private String id;
            private String name;
            private String introduce;
            /**
             * Price and commission arrive as text, so any sum or comparison has to parse them
             * first.
             */
            private String salePrice;
            private String commission;
            private String img;
            private int isCollection;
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

            public String getImg() {
                return img;
            }

            public int getIsCollection() {
                return isCollection;
            }

            /**
             * Changes only this in-memory row; nothing here sends the change anywhere.
             */
            public void setIsCollection(int isCollection) {
                this.isCollection = isCollection;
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
