/*
 * Parsed address-list response: BaseBean's envelope wraps a data object whose list holds one
 * ListBean per saved address. Each row carries contact, region parts, street and an address
 * string, with every field, flags included, kept as a string.
 */
package com.garreza.beauty.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's addresses. A ListBean goes to the edit screen as the Serializable extra "in_bean".
 */
public class AddressBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Only this row class is Serializable, while AddressBean and DataBean are not, so a single
         * row is what can travel in an Intent extra.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String name;
            private String mobile;
            private String address;
            private String province;
            private String city;
            private String area;
            private String street;
            /**
             * The edit screen checks the box only when this equals "1". The setter lets a caller
             * change the flag locally without a new response.
             */
            private String default_address;
            private String real_name;
            /**
             * real_name and id_number prefill the optional identity fields of the edit screen.
             */
            private String id_number;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getStreet() {
                return street;
            }

            public String getDefault_address() {
                return default_address;
            }

            public void setDefault_address(String default_address) {
                this.default_address = default_address;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getId_number() {
                return id_number;
            }
        }
    }
}
