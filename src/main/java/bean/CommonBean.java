/*
 * Name and id are fixed at construction. Only the selection flag can change afterwards, through
 * setChick.
 */
package bean;

// A name/id choice item with a selected flag, built locally.
public class CommonBean {
    private String Name;
    private String Id;
    /**
     * This is the mutable selection flag. It starts at whatever value the constructor was given.
     */
    private boolean Chick;

    public CommonBean(String Name, String Id, boolean Chick) {
        this.Name = Name;
        this.Id = Id;
        this.Chick = Chick;
    }

    public String getName() {
        return Name;
    }

    public String getId() {
        return Id;
    }

    public boolean isChick() {
        return Chick;
    }

    public void setChick(boolean Chick) {
        this.Chick = Chick;
    }
}
