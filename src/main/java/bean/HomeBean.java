package bean;

// A home grid tile built locally: its index and icon resource.
public class HomeBean {
    private int Index;
    private int Img;

    public HomeBean(int Index, int Img) {
        this.Index = Index;
        this.Img = Img;
    }

    public int getIndex() {
        return Index;
    }

    public int getImg() {
        return Img;
    }
}
