/*
 * Holds one entry as five text values whose setters store them unchanged and whose getters return
 * them as stored; all fields are package-private, so other classes in package bean can also read
 * or write them directly, bypassing the accessors.
 */
package bean;

public class DetailBean {

    String MoneyName;
    String MoneyDetail;
    String CreatTimes;
    String Money;
    String state;

    public String getMoneyName() {
        return MoneyName;
    }

    public void setMoneyName(String moneyName) {
        MoneyName = moneyName;
    }

    public String getMoneyDetail() {
        return MoneyDetail;
    }

    public void setMoneyDetail(String moneyDetail) {
        MoneyDetail = moneyDetail;
    }

    public String getCreatTimes() {
        return CreatTimes;
    }

    public void setCreatTimes(String creatTimes) {
        CreatTimes = creatTimes;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
