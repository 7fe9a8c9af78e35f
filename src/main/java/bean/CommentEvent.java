/*
 * A fixed tag string plus up to five values A to E, all set once by a constructor and only read
 * back afterwards, since no setters exist.
 */
package bean;

// EventBus event of the travel screens: a tag and up to five values.
public class CommentEvent {
    private String Tag;
    private String A;
    private String B;
    private String C;
    private String D;
    private String E;

    /**
     * Any value a constructor does not take stays null, so a receiver must null-check the getters
     * for slots the sender may have left out.
     */
    public CommentEvent(String Tag) {
        this.Tag = Tag;
    }

    public CommentEvent(String Tag, String A) {
        this.Tag = Tag;
        this.A = A;
    }

    public CommentEvent(String Tag, String A, String B) {
        this.Tag = Tag;
        this.A = A;
        this.B = B;
    }

    public CommentEvent(String Tag, String A, String B, String C) {
        this.Tag = Tag;
        this.A = A;
        this.B = B;
        this.C = C;
    }

    /**
     * This is the only constructor that reaches D and E. No constructor takes exactly four values,
     * so D is only ever set together with E.
     */
    public CommentEvent(String Tag, String A, String B, String C, String D, String E) {
        this.Tag = Tag;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
    }

    public String getTag() {
        return Tag;
    }

    public String getA() {
        return A;
    }

    public String getB() {
        return B;
    }

    public String getC() {
        return C;
    }

    public String getD() {
        return D;
    }

    public String getE() {
        return E;
    }
}
