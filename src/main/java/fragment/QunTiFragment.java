/*
 * Shows a radio button and opens EvaluateActivity when a click leaves it checked. The activity
 * context is captured when the view is created and reused for the intent.
 */
package fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.belvoro.dajiabang.Evaluate.EvaluateActivity;
import com.belvoro.dajiabang.R;

public class QunTiFragment extends Fragment {
    Context context;
RadioButton radioButton;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_qun_ti,container,false);
        radioButton= (RadioButton) view.findViewById(R.id.radio_but_man);
        context = getActivity();
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the inflated view so that checkedno can find the button again.
                checkedno(view);
            }
        });
        return view;
    }
    private void checkedno(View view){
        // Looks the button up again in the given view and starts the activity only if it is
        // checked after the click.
        radioButton= (RadioButton) view.findViewById(R.id.radio_but_man);
        if (radioButton.isChecked()){
            Intent intent=new Intent(context,EvaluateActivity.class);
            startActivity(intent);
        }
    }
}
