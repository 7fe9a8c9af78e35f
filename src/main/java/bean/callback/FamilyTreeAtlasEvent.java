/*
 * Fieldless class with only a no-argument constructor; it holds no data.
 */
package bean.callback;

/**
 * 家族图谱Bean
 */
public class FamilyTreeAtlasEvent {

    public FamilyTreeAtlasEvent(){
    }
}
