/*
 * Holds one item's detail as three nested plain objects. The outer object carries an int success
 * value, a message string and a ValueBean; the ValueBean wraps a single DateBean, which holds the
 * item, shop and comment values as strings. Every setter stores its argument unchanged and every
 * getter returns it, with no validation, conversion or copying. A caller reads the detail through
 * getValue().getDate(), which needs both levels set first, since each object reference starts as
 * null.
 */
package bean;

public class ZLGoodDetailBean {

    /**
     * Primitive int defaulting to 0 when never set, so an unset value and a 0 look the same to a
     * reader.
     */
    private int success;
    /**
     * Null until setValue runs, so chaining getValue().getDate() on a fresh instance throws
     * NullPointerException.
     */
    private ValueBean value;
    private String message;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class ValueBean {

        private DateBean date;

        public DateBean getDate() {
            return date;
        }

        public void setDate(DateBean date) {
            this.date = date;
        }

        /**
         * All fields are Strings, so values such as goodPrice, comStar, zlNum and comNum must be
         * parsed by the caller, which has to handle null and non-numeric text.
         */
        public static class DateBean {

            private String Id;
            private String ImgPath;
            private String Title;

            /**
             * These accessors come before their field's declaration; Java resolves fields
             * regardless of declaration order, so they work the same as the other pairs.
             */
            public String getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(String goodPrice) {
                this.goodPrice = goodPrice;
            }

            private String goodPrice;
            private String Yjin;
            private String ShopHeadImg;
            private String ShopTel;
            private String ShopNickname;
            private String ShopAddressDetail;
            /**
             * Each com-prefixed field holds a single string and there is no collection here, so
             * this object carries only one value per field.
             */
            private String comHeadImg;
            private String comNickname;
            private String comStar;

            public String getZlNum() {
                return zlNum;
            }

            public void setZlNum(String zlNum) {
                this.zlNum = zlNum;
            }

            private String zlNum;

            public String getComNum() {
                return comNum;
            }

            public void setComNum(String comNum) {
                this.comNum = comNum;
            }

            private String comNum;
            private String comContent;
            private String comImgUrl;
            /**
             * The accessors keep this spelling, getDiscription and setDiscription, so callers must
             * use it as written.
             */
            private String Discription;
            /**
             * A string, not a boolean, so tests need a string comparison and a null guard.
             */
            private String IsCollect;
            private String comTime;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            private String shopId;

            public String getComTime() {
                return comTime;
            }

            public void setComTime(String comTime) {
                this.comTime = comTime;
            }

            public String getId() {
                return Id;
            }

            /**
             * Stores the id reference as given; calling it twice keeps only the second value.
             */
            public void setId(String Id) {
                this.Id = Id;
            }

            public String getImgPath() {
                return ImgPath;
            }

            public void setImgPath(String ImgPath) {
                this.ImgPath = ImgPath;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getYjin() {
                return Yjin;
            }

            public void setYjin(String Yjin) {
                this.Yjin = Yjin;
            }

            public String getShopHeadImg() {
                return ShopHeadImg;
            }

            public void setShopHeadImg(String ShopHeadImg) {
                this.ShopHeadImg = ShopHeadImg;
            }

            public String getShopTel() {
                return ShopTel;
            }

            public void setShopTel(String ShopTel) {
                this.ShopTel = ShopTel;
            }

            public String getShopNickname() {
                return ShopNickname;
            }

            public void setShopNickname(String ShopNickname) {
                this.ShopNickname = ShopNickname;
            }

            public String getShopAddressDetail() {
                return ShopAddressDetail;
            }

            public void setShopAddressDetail(String ShopAddressDetail) {
                this.ShopAddressDetail = ShopAddressDetail;
            }

            public String getComHeadImg() {
                return comHeadImg;
            }

            public void setComHeadImg(String comHeadImg) {
                this.comHeadImg = comHeadImg;
            }

            public String getComNickname() {
                return comNickname;
            }

            public void setComNickname(String comNickname) {
                this.comNickname = comNickname;
            }

            public String getComStar() {
                return comStar;
            }

            public void setComStar(String comStar) {
                this.comStar = comStar;
            }

            public String getComContent() {
                return comContent;
            }

            public void setComContent(String comContent) {
                this.comContent = comContent;
            }

            public String getComImgUrl() {
                return comImgUrl;
            }

            public void setComImgUrl(String comImgUrl) {
                this.comImgUrl = comImgUrl;
            }

            public String getDiscription() {
                return Discription;
            }

            public void setDiscription(String Discription) {
                this.Discription = Discription;
            }

            public String getIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(String IsCollect) {
                this.IsCollect = IsCollect;
            }
        }
    }
}
