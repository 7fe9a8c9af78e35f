/*
 * There are two constructors. One sets only Type; the other sets Type plus thirteen filter values.
 * Fields are private with no setters, so nothing changes once the object is built.
 */
package bean;

// EventBus event for the goods list: "2" asks to open the filter, "1" carries the filter.
public class MessageTypeBean {
    private String Type;
    private String GoodclassName;
    private String Address;
    private String Goodclassid;
    private String Province;
    private String City;
    private String Down;
    private String Ways;
    private String NewOrOld;
    private String State;
    /**
     * Minnum, Maxnum, Lng and Lat are strings, so any numeric range or coordinate use needs
     * parsing by the receiver.
     */
    private String Minnum;
    private String Maxnum;
    private String Lng;
    private String Lat;

    /**
     * With this constructor all thirteen filter fields stay null, so a receiver must check Type
     * before reading them.
     */
    public MessageTypeBean(String Type) {
        this.Type = Type;
    }

    /**
     * Thirteen strings follow Type in a fixed order. Swapping two arguments compiles without
     * error, so callers must match positions exactly.
     */
    public MessageTypeBean(String Type, String GoodclassName, String Address, String Goodclassid, String Province, String City, String Down, String Ways, String NewOrOld, String State, String Minnum, String Maxnum, String Lng, String Lat) {
        this.Type = Type;
        this.GoodclassName = GoodclassName;
        this.Address = Address;
        this.Goodclassid = Goodclassid;
        this.Province = Province;
        this.City = City;
        this.Down = Down;
        this.Ways = Ways;
        this.NewOrOld = NewOrOld;
        this.State = State;
        this.Minnum = Minnum;
        this.Maxnum = Maxnum;
        this.Lng = Lng;
        this.Lat = Lat;
    }

    public String getType() {
        return Type;
    }

    public String getGoodclassName() {
        return GoodclassName;
    }

    public String getAddress() {
        return Address;
    }

    public String getGoodclassid() {
        return Goodclassid;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getDown() {
        return Down;
    }

    public String getWays() {
        return Ways;
    }

    public String getNewOrOld() {
        return NewOrOld;
    }

    public String getState() {
        return State;
    }

    public String getMinnum() {
        return Minnum;
    }

    public String getMaxnum() {
        return Maxnum;
    }

    public String getLng() {
        return Lng;
    }

    public String getLat() {
        return Lat;
    }
}
