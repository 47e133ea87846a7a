/*
 * Holds one page of the shop's people list: data gives a total count and this page's rows, each
 * with an image, name and time as strings.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * A page of the shop's fans or visitors, with their total.
 */
public class VisitBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total reported by the reply, kept apart from the list, so the two need not match.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String userImage;
            private String userName;
            private String createTime;

            public String getUserImage() {
                return userImage;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
