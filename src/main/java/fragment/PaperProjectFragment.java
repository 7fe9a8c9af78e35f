package fragment;

import RecycleViewUtil.SunStartBaseAdapter;

import adapter.PaperProductAdapyer2;

import com.belvoro.dajiabang.SurveyActivity2;

/**
 * 我的答卷: the project consultations (项目咨询) the user answered (minePaper, type "2"); a row
 * opens the survey.
 */
public class PaperProjectFragment extends PaperProductFragment {

    public PaperProjectFragment() {
        super(SurveyActivity2.class, "2");
    }

    @Override
    SunStartBaseAdapter newAdapter() {
        return new PaperProductAdapyer2(getActivity(), list, false, 1);
    }
}
