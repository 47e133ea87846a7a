/*
 * Holds one page of income records: data wraps a list of rows, each giving a name, creation time,
 * order number and amount as strings, read only through getters.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * A page of the shop's income records.
 */
public class IncomListBean extends BaseBean {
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
            private String incomeName;
            private String create_time;
            private String order_sn;
            /**
             * The amount is text, not a number.
             */
            private String income;

            public String getIncomeName() {
                return incomeName;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getIncome() {
                return income;
            }
        }
    }
}
