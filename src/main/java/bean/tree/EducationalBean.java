package bean.tree;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One option of the profile pickers (education level, money unit), shown by its text.
 */
public class EducationalBean implements IPickerViewData {

    private String PickerViewText;

    public EducationalBean(String PickerViewText) {
        this.PickerViewText = PickerViewText;
    }

    @Override
    public String getPickerViewText() {
        return PickerViewText;
    }
}
