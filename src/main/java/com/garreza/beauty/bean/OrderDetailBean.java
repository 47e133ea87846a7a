/*
 * Holds one order's full detail: data carries the order number, status, times, consignee, a price
 * breakdown as strings and a list of parcels. Each parcel has its goods and a delivery record of
 * carrier, tracking number, phone, state and timeline entries. The outer bean is Parcelable so it
 * can ride in an Intent, but it writes only data, using Java serialization, which is why every
 * nested class implements Serializable. createFromParcel builds a fresh bean and restores only
 * data, so inherited state is not carried across.
 */
package com.garreza.beauty.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * One order (order/orderDetail). Parcelable: handed to LogisticsActivity as "in_bean".
 */
public class OrderDetailBean extends BaseBean implements Parcelable {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole tree is written as one serialized object. A nested class without Serializable
        // makes this call throw when the parcel is built. A null data is written and read back as
        // null.
        dest.writeSerializable(data);
    }

    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel in) {
            OrderDetailBean bean = new OrderDetailBean();
            // Reads back the single value written above; if more fields are written, the reads
            // here must follow the same order.
            bean.data = (DataBeanX) in.readSerializable();
            return bean;
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };

    public static class DataBeanX implements Serializable {
        private String orderSn;
        private int status;
        private String createTime;
        /**
         * endTime is an int while createTime is a string; no unit is given here.
         */
        private int endTime;
        private String consigneeName;
        private String consigneePhone;
        private String consigneeAddress;
        private String commission;
        private String originPrice;
        private String consigneeFee;
        private String fees;
        private String coupon;
        private String balance;
        private String payPrice;
        /**
         * One entry per parcel, so an order split across deliveries has several.
         */
        private List<ExpressBean> express;

        public String getOrderSn() {
            return orderSn;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getCommission() {
            return commission;
        }

        public String getOriginPrice() {
            return originPrice;
        }

        public String getConsigneeFee() {
            return consigneeFee;
        }

        public String getFees() {
            return fees;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getBalance() {
            return balance;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public List<ExpressBean> getExpress() {
            return express;
        }

        /** One parcel of the order: its goods and their delivery. */
        public static class ExpressBean implements Serializable {
            private List<GoodsBean> goods;
            private ExpressInfoBean expressInfo;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public ExpressInfoBean getExpressInfo() {
                return expressInfo;
            }

            public static class GoodsBean implements Serializable {
                private String id;
                private String img;
                private String name;
                private String label;
                private String salePrice;
                private String goodsNum;
                /**
                 * Text lines for the item, each wrapped in an object that holds one txt string.
                 */
                private List<GoodsRealBean> goodsReal;

                public String getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }

                public String getLabel() {
                    return label;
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

                public static class GoodsRealBean implements Serializable {
                    private String txt;

                    public String getTxt() {
                        return txt;
                    }
                }
            }

            public static class ExpressInfoBean implements Serializable {
                private int state;
                private String expressName;
                private String nu;
                private String expressPhone;
                /**
                 * The delivery timeline: each entry pairs a context text with its time, in list
                 * order.
                 */
                private List<DataBean> data;

                public int getState() {
                    return state;
                }

                public String getExpressName() {
                    return expressName;
                }

                public String getNu() {
                    return nu;
                }

                public String getExpressPhone() {
                    return expressPhone;
                }

                public List<DataBean> getData() {
                    return data;
                }

                /**
                 * Shares the simple name DataBean with the data wrappers of other beans but is a
                 * timeline entry, so it is clearest to refer to it by its full nested name.
                 */
                public static class DataBean implements Serializable {
                    private String context;
                    private String time;

                    public String getContext() {
                        return context;
                    }

                    public String getTime() {
                        return time;
                    }
                }
            }
        }
    }
}
