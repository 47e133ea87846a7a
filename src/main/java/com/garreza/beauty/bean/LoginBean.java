/*
 * Holds a login or user-info reply: data carries a session token and a user with profile,
 * identity, balance, a WeChat binding flag, gift code, shop details and a nested set of share
 * links. Callers reach the user through getData().getUser() and go on through getShareUrl() to the
 * box and shop links. The nickname, avatar, shop name, dsc, shop avatar and shop image have
 * setters, so a caller can patch the user object in memory after an edit instead of reloading it.
 * Mobile, identity, balance, shop code and the links stay read-only.
 */
package com.garreza.beauty.bean;

/**
 * Login / user info reply: the session token and the user, who is kept in prefs as JSON.
 */
public class LoginBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only a getter exists; a new token needs a new reply object.
         */
        private String token;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String userNickName;
            private String mobile;
            private String userAvatar;
            private String idName;
            private String idNumber;
            /**
             * The balance is kept as text; callers format or parse it themselves.
             */
            private String balance;
            /**
             * An integer flag with no setter, so the binding state only changes when a new reply
             * is read.
             */
            private int isBindWeChat;
            private String giftCode;
            private String shopName;
            private String dsc;
            private String shopCode;
            private String shopAvatar;
            private String shopImage;
            /**
             * Stays null when it is never set, so chained calls such as
             * getShareUrl().getBox().getBoxUrl() need a guard at each step.
             */
            private ShareUrlBean shareUrl;

            public String getUserNickName() {
                return userNickName;
            }

            /**
             * Each setter overwrites only this in-memory object; persisting the change is up to
             * the caller.
             */
            public void setUserNickName(String userNickName) {
                this.userNickName = userNickName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getIdName() {
                return idName;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public String getBalance() {
                return balance;
            }

            public int getIsBindWeChat() {
                return isBindWeChat;
            }

            public String getGiftCode() {
                return giftCode;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getDsc() {
                return dsc;
            }

            public void setDsc(String dsc) {
                this.dsc = dsc;
            }

            public String getShopCode() {
                return shopCode;
            }

            public String getShopAvatar() {
                return shopAvatar;
            }

            public void setShopAvatar(String shopAvatar) {
                this.shopAvatar = shopAvatar;
            }

            public String getShopImage() {
                return shopImage;
            }

            public void setShopImage(String shopImage) {
                this.shopImage = shopImage;
            }

            public ShareUrlBean getShareUrl() {
                return shareUrl;
            }

            /** Links the user shares: the gift box and the shop. */
            public static class ShareUrlBean {
                private BoxBean box;
                private UserShopBean userShop;

                public BoxBean getBox() {
                    return box;
                }

                public UserShopBean getUserShop() {
                    return userShop;
                }

                public static class BoxBean {
                    private String boxUrl;
                    private String boxImg;
                    /**
                     * The box's own commission text, apart from any product commission.
                     */
                    private String commission;

                    public String getBoxUrl() {
                        return boxUrl;
                    }

                    public String getBoxImg() {
                        return boxImg;
                    }

                    public String getCommission() {
                        return commission;
                    }
                }

                public static class UserShopBean {
                    private String shopUrl;

                    public String getShopUrl() {
                        return shopUrl;
                    }
                }
            }
        }
    }
}
