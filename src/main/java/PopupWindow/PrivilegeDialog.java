/*
 * Shows a full-screen popup with a message and a choice between upgrading and binding a privilege.
 * The two option views switch a one-element selection and swap highlight backgrounds. Confirm
 * either requests the membership fee from the server and opens the upgrade screen with it, or
 * opens the bind screen directly. The popup is dismissed at once in both cases. Butter Knife fills
 * the view fields, so the inject call must come before any field is used.
 */
package PopupWindow;

import JalsaVo.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import bean.BaseSetBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.PrivilegeBindActivity;
import com.belvoro.dajiabang.PrivilegeUpActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import util.MyUrl;

public class PrivilegeDialog extends PopupWindow{
    @InjectView(R.id.tv_dialog_privilegeUp)
    TextView tvDialogPrivilegeUp;
    @InjectView(R.id.tv_dialog_privilegeBind)
    TextView tvDialogPrivilegeBind;
    @InjectView(R.id.tv_dialog_privilege)
    TextView tvDialogPrivilege;
    @InjectView(R.id.tv_dialog_privilegeHint)
    TextView tvDialogPrivilegeHint;
    @InjectView(R.id.iv_dialog_privelegeClose)
    ImageView ivDialogPrivelegeClose;
    /**
     * Kept so the click listeners and the asynchronous response can start activities after
     * construction.
     */
    Context mContext;

    public PrivilegeDialog(Context context, String content) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_privilege,null);
        // Must run before the next line, because the view fields stay null until injection.
        ButterKnife.inject(this,view);
        tvDialogPrivilegeHint.setText(content);
        // A one-element final array lets the anonymous listeners change the selection. It starts
        // at 0, so confirming without a tap means upgrade.
        final int type[]={0};//0.升级  1.绑定
        tvDialogPrivilegeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type[0]=0;
                // The selected option gets the theme background and the other turns gray, so the
                // highlight always matches type[0].
                tvDialogPrivilegeUp.setBackgroundResource(R.drawable.bg_theme_corner1_5);
                tvDialogPrivilegeBind.setBackgroundResource(R.drawable.bg_gray_corner_5);
            }
        });
        tvDialogPrivilegeBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type[0]=1;
                tvDialogPrivilegeBind.setBackgroundResource(R.drawable.bg_theme_corner1_5);
                tvDialogPrivilegeUp.setBackgroundResource(R.drawable.bg_gray_corner_5);
            }
        });
        tvDialogPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(type[0]==0){
                    GetBaseSet();
                }else{
                    mContext.startActivity(new Intent(mContext, PrivilegeBindActivity.class));
                }
                // Dismissal does not wait for the request. The response still opens the upgrade
                // screen through mContext.
                dismiss();
            }
        });
        ivDialogPrivelegeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);//添加动画
        //设置PopupWindow显示的位置
        this.showAsDropDown(view);

    }

    //会员费金额
    private void GetBaseSet() {
        HashMap<String, String> map = new HashMap<>();
        map.put("","");
        UtilBox.Log("会员费金额"+map );
        OkHttpUtils.post()
                .url(MyUrl.GetBaseSet)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Network errors are passed to UtilBox.TER, and no screen is opened.
                        UtilBox.TER(mContext);
                    }
                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("会员费金额"+response );
                        BaseSetBean bean = new Gson().fromJson(response,BaseSetBean.class);
                        // Only resultCode 0 opens the upgrade screen, with the fee from
                        // getData().getMemberSet() passed as the "money" extra. Any other code is
                        // dropped silently.
                        if(bean.getResultCode()==0){
                            mContext.startActivity(new Intent(mContext, PrivilegeUpActivity.class).putExtra("money",bean.getData().getMemberSet()));
                        }
                    }
                });
    }
    public interface setOnDialogClickListener{
        void onClick(View v);
    }
}
