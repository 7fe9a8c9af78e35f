/*
 * Holds a shop-detail result in three levels: the outer bean keeps result code, message, total and
 * a DataBean; the DataBean wraps exactly one ShopDetailBean; that inner bean keeps the shop's text
 * properties and an int CollectState. Every method only reads or assigns its own field, so callers
 * walk getData() then getShopDetail() and must expect null at either step when a level was never
 * set.
 */
package bean.Evaluate;

public class ShopDetailsBean {

    private int ResultCode;
    private String Msg;
    private DataBean Data;
    private int Total;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Unlike ShopRootBean, this level holds a single record rather than a List, so an empty result
     * shows up as a null ShopDetail instead of an empty collection.
     */
    public static class DataBean {

        private ShopDetailBean ShopDetail;

        public ShopDetailBean getShopDetail() {
            return ShopDetail;
        }

        public void setShopDetail(ShopDetailBean ShopDetail) {
            this.ShopDetail = ShopDetail;
        }

        public static class ShopDetailBean {

            /**
             * HeadImg, Nickname, Address, ShopLink and ShopAddressDetail share their names with
             * ShopDataBean's properties, so both classes carry those five values under the same
             * names; ShopId exists only in ShopDataBean.
             */
            private String HeadImg;
            private String Nickname;
            private String Address;
            private String ShopQq;
            private String ShopWx;
            private String ShopUrl;
            private String ShopPeople;
            private String ShopLink;
            private String ShopAddress;
            private String ShopImg;
            private String ShopName;
            private String ShopAddressDetail;
            /**
             * As an int, CollectState reads 0 when never set, so an absent value cannot be told
             * apart from an explicit 0.
             */
            private int CollectState;

            public String getShopAddressDetail() {
                return ShopAddressDetail;
            }

            /**
             * Setters here mix two styles, this.X = X and X = x; both assign the field, and in the
             * style without this the parameter's lower-case first letter is what keeps the line
             * from assigning the parameter to itself.
             */
            public void setShopAddressDetail(String shopAddressDetail) {
                ShopAddressDetail = shopAddressDetail;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String shopName) {
                ShopName = shopName;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getNickname() {
                return Nickname;
            }

            public void setNickname(String Nickname) {
                this.Nickname = Nickname;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getShopQq() {
                return ShopQq;
            }

            public void setShopQq(String ShopQq) {
                this.ShopQq = ShopQq;
            }

            public String getShopWx() {
                return ShopWx;
            }

            public void setShopWx(String ShopWx) {
                this.ShopWx = ShopWx;
            }

            public String getShopUrl() {
                return ShopUrl;
            }

            public void setShopUrl(String ShopUrl) {
                this.ShopUrl = ShopUrl;
            }

            public String getShopPeople() {
                return ShopPeople;
            }

            public void setShopPeople(String ShopPeople) {
                this.ShopPeople = ShopPeople;
            }

            public String getShopLink() {
                return ShopLink;
            }

            public void setShopLink(String ShopLink) {
                this.ShopLink = ShopLink;
            }

            public String getShopAddress() {
                return ShopAddress;
            }

            public void setShopAddress(String ShopAddress) {
                this.ShopAddress = ShopAddress;
            }

            public String getShopImg() {
                return ShopImg;
            }

            public void setShopImg(String ShopImg) {
                this.ShopImg = ShopImg;
            }

            public int getCollectState() {
                return CollectState;
            }

            public void setCollectState(int collectState) {
                CollectState = collectState;
            }
        }
    }
}
