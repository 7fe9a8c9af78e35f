/*
 * Holds three string values, Id, SginCount and Integral, each null until its setter runs, with
 * accessors that pass values through unchanged.
 */
package bean;

public class SginInfoBean {
    String Id;
    String SginCount;
    String Integral;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSginCount() {
        return SginCount;
    }

    public void setSginCount(String sginCount) {
        SginCount = sginCount;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }
}
