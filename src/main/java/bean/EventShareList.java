/*
 * All eight filter values go into the single constructor and can only be read back afterwards.
 */
package bean;

// EventBus event carrying the share-goods filter chosen on the screening page.
public class EventShareList {
    private String ClassId;
    private String ClassName;
    /**
     * P, C and T are plain strings. The constructor takes them in this order, so swapped arguments
     * compile without error and callers must match positions exactly.
     */
    private String P;
    private String C;
    private String T;
    private String Ads;
    /**
     * Min and Max are strings, not numbers. Any range check or parsing is left to the receiver.
     */
    private String Min;
    private String Max;

    public EventShareList(String ClassId, String ClassName, String P, String C, String T, String Ads, String Min, String Max) {
        this.ClassId = ClassId;
        this.ClassName = ClassName;
        this.P = P;
        this.C = C;
        this.T = T;
        this.Ads = Ads;
        this.Min = Min;
        this.Max = Max;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getP() {
        return P;
    }

    public String getC() {
        return C;
    }

    public String getT() {
        return T;
    }

    public String getAds() {
        return Ads;
    }

    public String getMin() {
        return Min;
    }

    public String getMax() {
        return Max;
    }
}
