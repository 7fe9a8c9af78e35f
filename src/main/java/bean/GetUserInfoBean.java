/*
 * A result code over a data block that holds two count strings, one base-info record and two
 * lists, one of goods entries and one of comment entries. All fields are private with no setters,
 * so only reflection can fill them. Any nested object or list may be null when its part is absent.
 * Getters return the stored objects themselves, so a change a caller makes to a returned list is
 * seen by every other holder of this bean.
 */
package bean;

import java.util.List;

// Answer to the user/shop info call, also posted on EventBus to the shop tabs.
public class GetUserInfoBean {
    /**
     * ResultCode is an int, so a missing code reads as 0 and cannot be told apart from a real 0.
     */
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * Both counts are strings, not ints, so a reader must parse them and handle null or
         * non-numeric text there.
         */
        private String CommenCount;
        private String GoodCount;
        /**
         * GoodList and CommenList are returned as stored, not copied, and either can be null.
         * Check before iterating.
         */
        private List<GoodListBean> GoodList;
        private BaseInfoBean BaseInfo;
        private List<CommenListBean> CommenList;

        public String getCommenCount() {
            return CommenCount;
        }

        public String getGoodCount() {
            return GoodCount;
        }

        public List<GoodListBean> getGoodList() {
            return GoodList;
        }

        public BaseInfoBean getBaseInfo() {
            return BaseInfo;
        }

        public List<CommenListBean> getCommenList() {
            return CommenList;
        }

        /**
         * A goods entry. Every field is a string, including Money, OPrice, HbgNum and Count, so
         * any arithmetic or comparison needs parsing first.
         */
        public static class GoodListBean {
            private String Id;
            private String ImgPath;
            private String Title;
            private String Type;
            private String Money;
            private String HbgNum;
            private String OPrice;
            /**
             * Each goods entry carries its own CityName and TownName, separate from those in
             * BaseInfoBean.
             */
            private String CityName;
            private String TownName;
            private String KuCun;
            private String Count;

            public String getId() {
                return Id;
            }

            public String getImgPath() {
                return ImgPath;
            }

            public String getTitle() {
                return Title;
            }

            public String getType() {
                return Type;
            }

            public String getMoney() {
                return Money;
            }

            public String getHbgNum() {
                return HbgNum;
            }

            public String getOPrice() {
                return OPrice;
            }

            public String getCityName() {
                return CityName;
            }

            public String getTownName() {
                return TownName;
            }

            public String getKuCun() {
                return KuCun;
            }

            public String getCount() {
                return Count;
            }
        }

        /**
         * A profile record of strings only. IsShop is text rather than a boolean, so a reader
         * compares its value instead of testing a flag.
         */
        public static class BaseInfoBean {
            private String Sex;
            private String AgeSection;
            private String CityName;
            private String TownName;
            /**
             * BugCount, OnSaleCount and SaleCount are strings like the other counts, with the same
             * parsing needs.
             */
            private String BugCount;
            private String OnSaleCount;
            private String SaleCount;
            private String IsShop;
            private String HeadImg;
            private String Nickname;

            public String getSex() {
                return Sex;
            }

            public String getAgeSection() {
                return AgeSection;
            }

            public String getCityName() {
                return CityName;
            }

            public String getTownName() {
                return TownName;
            }

            public String getBugCount() {
                return BugCount;
            }

            public String getOnSaleCount() {
                return OnSaleCount;
            }

            public String getSaleCount() {
                return SaleCount;
            }

            public String getIsShop() {
                return IsShop;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public String getNickname() {
                return Nickname;
            }
        }

        /**
         * A comment entry of five strings. Star must be parsed before it is used as a number, and
         * it may be null.
         */
        public static class CommenListBean {
            private String HeadImg;
            private String Content;
            private String Nickname;
            private String CreateTime;
            private String Star;

            public String getHeadImg() {
                return HeadImg;
            }

            public String getContent() {
                return Content;
            }

            public String getNickname() {
                return Nickname;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getStar() {
                return Star;
            }
        }
    }
}
