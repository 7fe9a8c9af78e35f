/*
 * Holds a reply with a message, an int success value and a ValueBean, which wraps one DataBean
 * describing a single order through text fields. Values enter only through the setters and leave
 * through the getters unchanged, and every object link starts null, so reading an order field
 * means calling getValue(), then getData(), then the field getter, checking each step. Numbers,
 * times and amounts are strings, so any arithmetic or date handling is left to the caller after
 * parsing.
 */
package bean;

public class LeaseOrderDetailActivityBean {

    private String message;
    /**
     * Primitive int, so an instance whose setSuccess was never called reports 0, which callers
     * cannot tell apart from an explicit 0.
     */
    private int success;
    private ValueBean value;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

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

    /**
     * Static nested wrapper with a single data field; it can be created on its own with new
     * LeaseOrderDetailActivityBean.ValueBean().
     */
    public static class ValueBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Its full name is LeaseOrderDetailActivityBean.ValueBean.DataBean, distinct from the
         * DataBean classes of the other beans. Money, Yjin, yjhj, Poundage, Amount and BackYjin
         * are independent strings; no method sums or compares them.
         */
        public static class DataBean {

            private String Id;
            /**
             * States and State differ only by the trailing s and are separate fields, each with
             * its own getter and setter, so mixing up the accessors reads the wrong value.
             */
            private String States;
            private String OrderNumber;
            private String State;
            private String IsApplyTh;
            private String CreateTime;
            private String ZhifuType;
            private String Money;
            private String LinkRen;
            private String Telphone;
            private String FullAddress;
            private String ImgPath;
            private String Title;
            private String Fahuotime;
            private String Shouhuotime;
            private String Backtime;
            private String Yjin;
            /**
             * yjhj starts lower-case while Yjin starts upper-case, yet their accessors are
             * getYjhj/setYjhj and getYjin/setYjin, so the accessor names alone don't show the
             * field's case.
             */
            private String yjhj;
            private String Num;
            private String Poundage;
            private String shopUrl;
            private String ShopName;
            private String Amount;
            private String ADisputeTime;
            private String DDisputeTime;
            private String RTime;
            private String BackYjin;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                // Parameter id differs from field Id only in case, so this plain assignment sets
                // the field; the other setters in this class reuse the exact field name and so
                // need this.
                Id = id;
            }

            public String getStates() {
                return States;
            }

            public void setStates(String States) {
                this.States = States;
            }

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getIsApplyTh() {
                return IsApplyTh;
            }

            public void setIsApplyTh(String IsApplyTh) {
                this.IsApplyTh = IsApplyTh;
            }

            /**
             * CreateTime and the other time fields below are kept as text; nothing here parses
             * them or checks their order, so comparing two of them needs parsing by the caller.
             */
            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getZhifuType() {
                return ZhifuType;
            }

            public void setZhifuType(String ZhifuType) {
                this.ZhifuType = ZhifuType;
            }

            public String getMoney() {
                return Money;
            }

            public void setMoney(String Money) {
                this.Money = Money;
            }

            public String getLinkRen() {
                return LinkRen;
            }

            public void setLinkRen(String LinkRen) {
                this.LinkRen = LinkRen;
            }

            public String getTelphone() {
                return Telphone;
            }

            public void setTelphone(String Telphone) {
                this.Telphone = Telphone;
            }

            public String getFullAddress() {
                return FullAddress;
            }

            public void setFullAddress(String FullAddress) {
                this.FullAddress = FullAddress;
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

            public String getFahuotime() {
                return Fahuotime;
            }

            public void setFahuotime(String Fahuotime) {
                this.Fahuotime = Fahuotime;
            }

            public String getShouhuotime() {
                return Shouhuotime;
            }

            public void setShouhuotime(String Shouhuotime) {
                this.Shouhuotime = Shouhuotime;
            }

            public String getBacktime() {
                return Backtime;
            }

            public void setBacktime(String Backtime) {
                this.Backtime = Backtime;
            }

            public String getYjin() {
                return Yjin;
            }

            public void setYjin(String Yjin) {
                this.Yjin = Yjin;
            }

            public String getYjhj() {
                return yjhj;
            }

            public void setYjhj(String yjhj) {
                this.yjhj = yjhj;
            }

            /**
             * Num is text; converting it with Integer.parseInt throws NumberFormatException when
             * it is null or not a whole number, for example "2.0".
             */
            public String getNum() {
                return Num;
            }

            public void setNum(String Num) {
                this.Num = Num;
            }

            public String getPoundage() {
                return Poundage;
            }

            public void setPoundage(String Poundage) {
                this.Poundage = Poundage;
            }

            /**
             * shopUrl begins lower-case while ShopName begins upper-case; the accessors getShopUrl
             * and getShopName hide that difference.
             */
            public String getShopUrl() {
                return shopUrl;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public String getADisputeTime() {
                return ADisputeTime;
            }

            public void setADisputeTime(String ADisputeTime) {
                this.ADisputeTime = ADisputeTime;
            }

            public String getDDisputeTime() {
                return DDisputeTime;
            }

            public String getRTime() {
                return RTime;
            }

            public void setDDisputeTime(String DDisputeTime) {
                this.DDisputeTime = DDisputeTime;
            }

            /**
             * BackYjin is stored separately from Yjin; nothing here computes one from the other.
             */
            public String getBackYjin() {
                return BackYjin;
            }

            public void setBackYjin(String BackYjin) {
                this.BackYjin = BackYjin;
            }
        }
    }
}
