/*
 * Fieldless class: an instance carries no data beyond its own type.
 */
package bean.Evaluate;

public class DemandListEvent {

    public DemandListEvent(){
    }
}
