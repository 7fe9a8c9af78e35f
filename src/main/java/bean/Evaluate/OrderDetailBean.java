/*
 * Holds a result code and one flat data block of twenty string fields. Getters return the stored
 * values unchanged, and no setters exist.
 */
package bean.Evaluate;

/**
 * Backend answer with one estimate order: the order, the buyer and the estimated item.
 */
public class OrderDetailBean {

    /**
     * ResultCode is an int, so a missing code reads as 0, the same as a real 0.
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
         * Every field is a string, even numeric-looking ones such as ShopId, FruitCount, BuyPrice
         * and Number. A reader must parse them and handle null or non-numeric text.
         */
        private String ShopId;
        private String OrderState;
        private String OrderNumber;
        private String FruitCount;
        private String CreateTime;
        private String HeadImg;
        private String Nickname;
        private String Address;
        private String Season;
        /**
         * LevalName keeps its spelling. If the data is mapped by field name, renaming it would
         * stop this field from being filled.
         */
        private String LevalName;
        private String Brand;
        private String Quality;
        private String Ways;
        private String People;
        private String Type;
        private String Color;
        private String Fine;
        private String BuyPrice;
        private String BuyTime;
        private String Number;

        public String getShopId() {
            return ShopId;
        }

        public String getOrderState() {
            return OrderState;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public String getFruitCount() {
            return FruitCount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public String getNickname() {
            return Nickname;
        }

        public String getAddress() {
            return Address;
        }

        public String getSeason() {
            return Season;
        }

        public String getLevalName() {
            return LevalName;
        }

        public String getBrand() {
            return Brand;
        }

        public String getQuality() {
            return Quality;
        }

        public String getWays() {
            return Ways;
        }

        public String getPeople() {
            return People;
        }

        public String getType() {
            return Type;
        }

        public String getColor() {
            return Color;
        }

        public String getFine() {
            return Fine;
        }

        public String getBuyPrice() {
            return BuyPrice;
        }

        public String getBuyTime() {
            return BuyTime;
        }

        public String getNumber() {
            return Number;
        }
    }
}
