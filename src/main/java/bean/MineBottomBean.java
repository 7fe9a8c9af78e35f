package bean;

// A personal-centre entry built locally: label, icon and text.
public class MineBottomBean {
    private int Lable;
    private int Img;
    private String Text;

    public MineBottomBean(int Lable, int Img, String Text) {
        this.Lable = Lable;
        this.Img = Img;
        this.Text = Text;
    }

    public int getLable() {
        return Lable;
    }

    public int getImg() {
        return Img;
    }

    public String getText() {
        return Text;
    }
}
