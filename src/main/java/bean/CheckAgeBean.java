package bean;

// A choice item (id and name) with a checked flag, built locally for pickers.
public class CheckAgeBean {
    private String Id;
    private String Name;
    private boolean Check;

    public CheckAgeBean(String Id, String Name) {
        this.Id = Id;
        this.Name = Name;
    }

    public String getId() {
        return Id;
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
