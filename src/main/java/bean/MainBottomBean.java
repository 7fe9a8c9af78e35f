/*
 * The two icon ids and the name are fixed at construction. Only Check can change later, through
 * setCheck.
 */
package bean;

// A bottom tab item built locally: icons, name and checked flag.
public class MainBottomBean {
    private int ImgID;
    private int CheckimgID;
    private String Name;
    /**
     * Check is not a constructor parameter, so every new item starts as false until setCheck is
     * called.
     */
    private boolean Check;

    public MainBottomBean(int ImgID, int CheckimgID, String Name) {
        this.ImgID = ImgID;
        this.CheckimgID = CheckimgID;
        this.Name = Name;
    }

    public int getImgID() {
        return ImgID;
    }

    public int getCheckimgID() {
        return CheckimgID;
    }

    public String getName() {
        return Name;
    }

    public boolean isCheck() {
        return Check;
    }

    public void setCheck(boolean Check) {
        this.Check = Check;
    }
}
