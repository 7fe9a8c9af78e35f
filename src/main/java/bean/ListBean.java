/*
 * Holds one list entry as a mutable set of string values, each read and written through a plain
 * getter and setter with no checks or conversion. Setting one field never changes another, and any
 * field never set stays null. Money, Point and CreatTimes are strings too, so callers must parse
 * them before any arithmetic or date handling.
 */
package bean;

public class ListBean {
    /**
     * Fields here have no access modifier, so other classes in package bean can assign them
     * directly, bypassing the setters.
     */
    String qunId;
    String name;
    String icon;

    String Id;
    String memberContent;
    String isUserStar;
    String ProductName;
    String ProductClass;
    String ImageUrl;
    String Pr_Id;
    String Money;
    String Point;
    String CreatTimes;

    public String getQunId() {
        return qunId;
    }

    public void setQunId(String qunId) {
        this.qunId = qunId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        // A bare assignment works because Java names are case-sensitive: parameter id and field Id
        // are distinct, so no this qualifier is needed.
        Id = id;
    }

    public String getMemberContent() {
        return memberContent;
    }

    public void setMemberContent(String memberContent) {
        this.memberContent = memberContent;
    }

    public String getIsUserStar() {
        return isUserStar;
    }

    public void setIsUserStar(String isUserStar) {
        this.isUserStar = isUserStar;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductClass() {
        return ProductClass;
    }

    public void setProductClass(String productClass) {
        ProductClass = productClass;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getPr_Id() {
        return Pr_Id;
    }

    public void setPr_Id(String pr_Id) {
        Pr_Id = pr_Id;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getPoint() {
        return Point;
    }

    public void setPoint(String point) {
        Point = point;
    }

    public String getCreatTimes() {
        return CreatTimes;
    }

    public void setCreatTimes(String creatTimes) {
        CreatTimes = creatTimes;
    }
}
