/*
 * Sends the typed number on the default EventBus as "CallPhone,<number>" for PhoneActivity to
 * handle. It also listens for the same message to put the number into its field. Registration
 * follows the view: it starts in onCreateView and ends in onDestroyView.
 */
package fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.belvoro.dajiabang.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Dial tab of PhoneActivity: a number typed here is called by posting "CallPhone,<number>"; a
 * number called from the records shows here.
 */
public class PhoneNumFragment extends Fragment {

    EditText etNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_num, container, false);
        // Registering here rather than in onCreate means a re-created view registers again after
        // onDestroyView unregistered the old one.
        EventBus.getDefault().register(this);
        etNum = (EditText) view.findViewById(R.id.et_phoneNum);
        view.findViewById(R.id.tv_phoneNum_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = etNum.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    Toast.makeText(getActivity(), "请输入电话号码", Toast.LENGTH_SHORT).show();
                } else {
                    // The post also comes back to this fragment's own subscriber, which writes the
                    // same number into the field again.
                    EventBus.getDefault().post("CallPhone," + num);
                }
            }
        });
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        // Any "CallPhone" post, including one from the records page, replaces the field's text
        // with the number after the first comma. For example, "CallPhone,10086" sets "10086".
        if (!TextUtils.isEmpty(callBack) && callBack.startsWith("CallPhone")) {
            etNum.setText(callBack.split(",")[1]);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view keeps the bus from writing into the EditText of a destroyed
        // view.
        EventBus.getDefault().unregister(this);
    }
}
