/*
 * Parsed home tabs, made Parcelable so the bean can travel in a Bundle. writeToParcel writes only
 * data, as a Serializable, and CREATOR reads it back into a fresh bean, so BaseBean's success and
 * msg stay at their defaults. For this to work, DataBean, ListBean and BroadBean must all stay
 * Serializable. A non-serializable field added to any of them would make parcelling fail at
 * runtime.
 */
package com.garreza.beauty.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Home category tabs (index/navList). Parcelable: handed to each HomeCommodityFragment as "in_bean".
 */
public class HomeNavBean extends BaseBean implements Parcelable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data crosses the parcel; the envelope fields are left behind.
        dest.writeSerializable(data);
    }

    public static final Creator<HomeNavBean> CREATOR = new Creator<HomeNavBean>() {
        @Override
        public HomeNavBean createFromParcel(Parcel in) {
            HomeNavBean bean = new HomeNavBean();
            // Reading must mirror the write: one Serializable, cast back to DataBean.
            bean.data = (DataBean) in.readSerializable();
            return bean;
        }

        @Override
        public HomeNavBean[] newArray(int size) {
            return new HomeNavBean[size];
        }
    };

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String name;
            private String event_id;
            private String category_id;
            /**
             * Each tab carries its own list of BroadBean items, whose fields are all strings.
             */
            private List<BroadBean> broad;

            public String getName() {
                return name;
            }

            public String getEvent_id() {
                return event_id;
            }

            public String getCategory_id() {
                return category_id;
            }

            public List<BroadBean> getBroad() {
                return broad;
            }

            public static class BroadBean implements Serializable {
                private String image;
                private String url;
                private String link_id;
                /**
                 * type is a string here, unlike the int style fields of other beans.
                 */
                private String type;
                private String title;

                public String getImage() {
                    return image;
                }

                public String getUrl() {
                    return url;
                }

                public String getLink_id() {
                    return link_id;
                }

                public String getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
