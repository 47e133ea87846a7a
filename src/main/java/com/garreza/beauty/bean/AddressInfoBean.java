/*
 * Three-level region tree parsed from a response: data.list has one entry per province, each with
 * its cities, and each city has its areas. The edit-address screen caches the whole bean through
 * UserUtil and hands it to the picker.
 */
package com.garreza.beauty.bean;

import java.util.List;

/**
 * Provinces, their cities and the cities' areas, for the address picker.
 */
public class AddressInfoBean extends BaseBean {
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
            private String province;
            private List<CityBean> city;

            public String getProvince() {
                return province;
            }

            public List<CityBean> getCity() {
                return city;
            }

            public static class CityBean {
                private String city;
                private List<AreaBean> area;

                public String getCity() {
                    return city;
                }

                public List<AreaBean> getArea() {
                    return area;
                }

                /**
                 * Areas are the leaves and hold only a name string.
                 */
                public static class AreaBean {
                    private String area;

                    public String getArea() {
                        return area;
                    }
                }
            }
        }
    }
}
