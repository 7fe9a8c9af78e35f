/*
 * Shows one survey as a single scrolling list and sends the user's answers. onCreate reads the
 * survey id from the intent, and initData fetches the survey and turns it into SurveyBean rows in
 * surveyBeanList. Each row has a type code that picks both its layout and its binder in
 * initRecycler. The binders keep answers in the row beans, and keep the remarks text and the
 * participation choice in the activity fields remarks and isAttend. The submit button runs
 * xianzhi, which gathers answers into sublist and sends a check request; only when that check
 * succeeds does upProduct post the answers and close the screen.
 */
package com.belvoro.dajiabang;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.StringFormatUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.HelpRVAdpater;
import adapter.MultiItemCommonAdapter;
import adapter.RecyclerViewBaseAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.AdvertisementArrBean;
import bean.RootBean;
import bean.RootBean2;
import bean.SurveyBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.RecyclerViewViewHolder;

public class SurveyActivity3 extends BaseActivity {
    /**
     * Set together with isAttend whenever the participation label is toggled in the product row.
     */
    private boolean isIn;
    private MultiItemCommonAdapter<SurveyBean> adapter;
    RecyclerView refreshRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Survey id taken from the launching intent and sent by initData. OnClick, setCollection,
     * xianzhi and upProduct read the same intent extra again rather than this field.
     */
    private String Ex_Id = "";
    TextView productDetailsPublish;
    TextView productDetailsNum;
    /**
     * Answers gathered by xianzhi, one map per question with the keys Ex_id and Answers. It is
     * cleared at the start of each submit and turned into JSON by upProduct.
     */
    List<Map<String, String>> sublist = new ArrayList<Map<String, String>>();
    RelativeLayout productDetailsComment;
    ImageView productDetailsCollection;
    LinearLayout productDetailsBottomLV;
    /**
     * Adapter data holding every row of the screen in display order; initData fills it once, and
     * the binders change answers inside its beans.
     */
    private List<SurveyBean> surveyBeanList = new ArrayList<SurveyBean>();
    /**
     * Records that the text-ad row was already inserted before the third question, so it is not
     * appended a second time after the loop.
     */
    boolean isAdd = false;
    /**
     * Latest full text of the remarks box, kept current by the watcher set up in setGuangGao and
     * sent by upProduct.
     */
    String remarks = "";
    /**
     * Participation choice sent on submit: "1" once the user selects the participation label, "2"
     * otherwise, including when the label is never shown.
     */
    String isAttend = "2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before initData, because its response handler writes to
        // productDetailsNum and productDetailsCollection.
        ButterKnife.inject(this);
        // Panning the window instead of resizing it keeps a focused edit box inside a list row in
        // view when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Ex_Id = getIntent().getStringExtra("Ex_Id");
        initData();
    }

    /**
     * Target of the clicks wired by the injector. The comment area and the publish text both open
     * CommentActivity with this survey's id and type "2"; the collection icon sends the collection
     * request.
     */
    public void OnClick(View mView) {
        switch (mView.getId()) {
            case R.id.product_details_comment:
            case R.id.product_details_publish:
                startActivity(new Intent(SurveyActivity3.this, CommentActivity.class).putExtra("id", getIntent().getStringExtra("Ex_Id")).putExtra("type", "2"));
                break;
            case R.id.product_details_collection:
                setCollection();
                break;
        }
    }

    /**
     * Posts the user id, type "2" and the survey id to the translate URL. The server's message is
     * shown as a toast whether or not the call succeeds; only a network failure gets a fixed
     * message instead.
     */
    private void setCollection() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("Id", getIntent().getStringExtra("Ex_Id"));
        OkHttpUtils
                .post()
                .url(MyUrl.translate)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(SurveyActivity3.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s) {
                        RootBean2 fromJson = new Gson().fromJson(s, RootBean2.class);
                        if (fromJson.getResultCode() == 0) {
                            // On result code 0 the filled icon appears only when the message
                            // equals this exact text; any other success message switches to the
                            // plain icon.
                            if (fromJson.getMsg().equals("收藏成功")) {
                                productDetailsCollection.setImageResource(R.mipmap.collect_pre);
                            } else {
                                productDetailsCollection.setImageResource(R.mipmap.collect);
                            }
                            Toast.makeText(SurveyActivity3.this, fromJson.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SurveyActivity3.this, fromJson.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Loads the survey and builds the rows. The loading dialog opened here is dismissed on each
     * path below: network error, empty response, and after the list is built. Rows are added in
     * the order they are displayed.
     */
    private void initData() {
        UtilBox.showDialog(SurveyActivity3.this, "加载数据,请稍候");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", "1");
        params.put("Ex_Id", Ex_Id);
        OkHttpUtils
                .post()
                .url(MyUrl.helpDeatils)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        Toast.makeText(SurveyActivity3.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s) {
                        RootBean2 bean = new Gson().fromJson(s, RootBean2.class);
                        // A null body, missing data or zero questions stops here. The list then
                        // never gets an adapter, and the comment count and collection icon are
                        // left unset.
                        if (bean == null || bean.getData() == null || bean.getData().getExamineArr().size()==0) {
                            UtilBox.dismissDialog();
                            return;
                        }
                        // The product row (type 5) always comes first and the project row (type 4)
                        // second. The question numbering in convert relies on both being in front
                        // of the questions.
                        addProductInfo(bean);
                        addProjectInfo(bean);
                         //添加问题
                        for (int i = 0; i < bean.getData().getExamineArr().size(); i++) {
                            // The text-ad row goes in just before the third question. With four
                            // questions the list becomes product, project, q1, q2, ad, q3, q4, and
                            // then the ad and submit area.
                            if (i == 2) {
                                //添加广告
                                addTVad(bean);
                                isAdd = true;
                            }
                            SurveyBean surveyBean = new SurveyBean();
                            surveyBean.setIsAnswer(bean.getData().getIsAnswer());
                            surveyBean.setEx_id(bean.getData().getExamineArr().get(i).getEx_id());
                            // The server sends the type as text. It becomes the row's view type (1
                            // single choice, 2 multiple choice, 3 free text), and text that is not
                            // a number throws here.
                            surveyBean.setType(Integer.parseInt(bean.getData().getExamineArr().get(i).getType()));
                            surveyBean.setExamineMain(bean.getData().getExamineArr().get(i).getExamineMain());
                            surveyBean.setExamineDeatils(bean.getData().getExamineArr().get(i).getExamineDeatils());
                            // The answer from the server is the starting state that the binders
                            // show and then edit in place.
                            surveyBean.setAnswer(bean.getData().getExamineArr().get(i).getAnswer());
                            surveyBeanList.add(surveyBean);
                        }
                        // With fewer than three questions the loop never reaches index 2, so the
                        // text-ad row is appended after the last question instead.
                        if (bean.getData().getExamineArr().size() < 3) {
                            if (!isAdd) {
                                //添加广告
                                addTVad(bean);
                            }
                        }
                        //添加广告
                        addGuangGao(bean);
                        // The count is shown with a leading plus sign; for example, 12 is shown as
                        // "+12".
                        productDetailsNum.setText("+" + bean.getData().getCommentCount());
                        // isLike "1" shows the filled collection icon, and any other value shows
                        // the plain one; setCollection later switches it the same way.
                        if (bean.getData().getIsLike().equals("1")) {
                            productDetailsCollection.setImageResource(R.mipmap.collect_pre);
                        } else {
                            productDetailsCollection.setImageResource(R.mipmap.collect);
                        }
                        // The adapter is built only now, once surveyBeanList is complete, so the
                        // list binds all rows at once.
                        initRecycler();
                        UtilBox.dismissDialog();
                    }

                });


    }

    /**
     * Builds the single adapter: getItemViewType returns the row bean's type, getLayoutId maps
     * that type to a layout, and convert calls the binder for that type.
     */
    private void initRecycler() {
        adapter = new MultiItemCommonAdapter<SurveyBean>(SurveyActivity3.this, surveyBeanList, new RecyclerViewBaseAdapter.MultiItemTypeSupport<SurveyBean>() {
            @Override
            public int getLayoutId(int viewType) {
                // Types 1 and 2 share one layout, whose title and option container both choice
                // binders fill. Any unmapped type falls back to product_choose, and convert binds
                // nothing for it.
                if (viewType == 5) {
                    return R.layout.producttop;
                } else if (viewType == 8) {
                    return R.layout.product_bottom;
                } else if (viewType == 4) {
                    return R.layout.product_view2;
                } else if (viewType == 1) {
                    return R.layout.product_choose_multi;
                } else if (viewType == 2) {
                    return R.layout.product_choose_multi;
                } else if (viewType == 3) {
                    return R.layout.view_answer;
                }else if (viewType == 9) {
                    return R.layout.product_bottom2;
                } else {
                    return R.layout.product_choose;
                }
            }

            @Override
            public int getItemViewType(int position, SurveyBean surveyBean1) {
                return surveyBean1.getType();
            }
        }) {

            @Override
            public void convert(final RecyclerViewViewHolder holder, final SurveyBean s, int position) {
                // Positions 3 and below are lowered by one before being shown as the question
                // number; later positions, which come after the text-ad row, are lowered by two.
                if (position <= 3) {
                    // For example, with product at 0, project at 1 and the ad at 4, positions 2
                    // and 3 show as questions 1 and 2, and position 5 shows as question 3.
                    position--;
                } else {
                    position -= 2;
                }
                if (s.getType() == 5) {
                    setProductInfo(holder, s);
                } else if (s.getType() == 1) {
                    setSingleChoose(holder, s, position);
                } else if (s.getType() == 2) {
                    setMultChoose(holder, s, position);
                } else if (s.getType() == 4) {
                    setProjectInfo(holder, s);
                } else if (s.getType() == 3) {
                    setAnswer(holder, s, position);
                } else if (s.getType() == 8) {
                    setGuangGao(holder, s);
                } else if (s.getType() == 9) {
                    setTvAd(holder, s);
                }

            }
        };
        refreshRecyclerView.setLayoutManager(new LinearLayoutManager(SurveyActivity3.this));
        refreshRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        refreshRecyclerView.setAdapter(adapter);

    }

    /**
     * 单选
     *
     * @param holder
     * @param surveyBean
     */
    private void setSingleChoose(final RecyclerViewViewHolder holder, final SurveyBean surveyBean, int position) {
        // The number is the position convert has already shifted, followed by a space and the
        // question text.
        holder.setText(R.id.productChooseMulti_tv, (position) + " " + surveyBean.getExamineMain());
        ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).removeAllViews();

        // The option container is emptied first because a recycled holder still carries the
        // buttons of the row it showed before. A fresh RadioGroup then lets only one option be
        // checked.
        RadioGroup group = new RadioGroup(this);
        ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).addView(group);
        for (int i = 0; i < surveyBean.getExamineDeatils().size(); i++) {
            RadioButton rb = new RadioButton(SurveyActivity3.this);
            rb.setButtonDrawable(R.drawable.radio_shape);
            rb.setPadding(10, 15, 0, 15);
            rb.setText(surveyBean.getExamineDeatils().get(i).getExamineAnswer());
            // Each button's id is the option's EA_id parsed as a number. The group uses it to keep
            // one button checked, and the listener stores it back as the answer; an EA_id that is
            // not a number throws.
            rb.setId(Integer.parseInt(surveyBean.getExamineDeatils().get(i).getEA_id()));
            group.addView(rb, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The check is restored before the listener is attached, so restoring it does not
            // write to the bean.
            if (surveyBean.getAnswer().equals(surveyBean.getExamineDeatils().get(i).getEA_id())) {
                rb.setChecked(true);
            }
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only the newly checked button writes, so the answer always holds the single
                    // selected id; the callback for the button being unchecked is ignored.
                    if (isChecked) {
                        surveyBean.setAnswer(buttonView.getId() + "");
                    }
                }
            });
        }

    }

    /**
     * 多选
     *
     * @param holder
     * @param surveyBean
     */
    private void setMultChoose(final RecyclerViewViewHolder holder, final SurveyBean surveyBean, int position) {
        holder.setText(R.id.productChooseMulti_tv, (position) + " " + surveyBean.getExamineMain());
        ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).removeAllViews();
        // Adds the leading comma once, so a stored "12" becomes ",12" and matches the ",id," form.
        if (!TextUtils.isEmpty(surveyBean.getAnswer()) && !surveyBean.getAnswer().startsWith(",")) {
            surveyBean.setAnswer("," + surveyBean.getAnswer());
        }else {
            surveyBean.setAnswer( surveyBean.getAnswer());
        }
        // Same rebuild as the single-choice case, but with independent CheckBoxes added straight
        // to the container, so several can be checked.
        for (int i = 0; i < surveyBean.getExamineDeatils().size(); i++) {
            CheckBox cb = new CheckBox(SurveyActivity3.this);
            cb.setPadding(10, 15, 0, 15);
            cb.setButtonDrawable(R.drawable.muliiselect_shape);

            cb.setText(surveyBean.getExamineDeatils().get(i).getExamineAnswer());
            // Ids come from EA_id as in setSingleChoose, so the listener can add them to or remove
            // them from the comma-separated answer.
            cb.setId(Integer.parseInt(surveyBean.getExamineDeatils().get(i).getEA_id()));
            ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).addView(cb);

            // Each stored id is matched whole as ",id,", so 1 does not match 12.
            if ((surveyBean.getAnswer() + ",").contains("," + surveyBean.getExamineDeatils().get(i).getEA_id() + ",")) {
                cb.setChecked(true);
            }
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Checking appends the id: ",3" becomes ",3,7" when 7 is checked, and an
                        // empty answer becomes ",7".
                        surveyBean.setAnswer(surveyBean.getAnswer() + "," + buttonView.getId());

                    } else {
                        // Unchecking removes the whole id: ",3,7" becomes ",3,7,", then ",3,",
                        // then ",3" once the trailing comma is cut. Unchecking the only id leaves
                        // "", which xianzhi counts as unanswered.
                        surveyBean.setAnswer((surveyBean.getAnswer() + ",").replace("," + buttonView.getId() + ",", ",").replaceAll(",$", ""));
                    }
                }
            });
        }
    }

    /**
     * 问答
     *
     * @param holder
     * @param surveyBean
     */
    private void setAnswer(final RecyclerViewViewHolder holder, final SurveyBean surveyBean, int position) {
        // Free-text question. The box shows the answer held in the bean; when isAnswer is "1",
        // the same flag that marks the survey as already answered in the submit area, that is
        // the saved answer. Only one watcher is kept on the box, for the bean bound last.
        holder.setText(R.id.answer_tv, (position) + " " + surveyBean.getExamineMain());
        EditText answerText = (EditText) holder.getView(R.id.answer_text);
        // The watcher of the previously bound bean is removed before setText; otherwise the new
        // row's text would be written into that earlier bean.
        if (answerText.getTag(R.id.answer_text) instanceof TextWatcher) {
            answerText.removeTextChangedListener((TextWatcher) answerText.getTag(R.id.answer_text));
        }
        holder.setText(R.id.answer_text, surveyBean.getAnswer());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                surveyBean.setAnswer(((EditText) holder.getView(R.id.answer_text)).getText().toString());
            }
        };
        answerText.addTextChangedListener(watcher);
        // The watcher is stored as a tag keyed by the box's own id, so the next bind of this
        // holder can find and remove it.
        answerText.setTag(R.id.answer_text, watcher);
    }

    /**
     * 第一个界面
     *
     * @param holder
     * @param surveyBean
     */
    private void setProductInfo(final RecyclerViewViewHolder holder, final SurveyBean surveyBean) {
        // The image address is MyUrl.baseimg followed by the path the server sent.
        GlideUtil.ShowImage(SurveyActivity3.this, MyUrl.baseimg + surveyBean.getImageUrl(), (ImageView) holder.getView(R.id.productTop_iv));
        holder.setText(R.id.productTop_text, surveyBean.getExamineDetail());
        holder.setText(R.id.productTop_retail, "零售: " + surveyBean.getRetailPrice() + "元");
        holder.setText(R.id.productTop_wholesale, "批发: " + surveyBean.getWholesalePrece() + "元");
        holder.setText(R.id.productTop_preferential, "特惠: " + surveyBean.getPreferencePrece() + "元");
        // isAttend "2" hides the participation label. Any other value shows it with the reward
        // amount and a tap toggle.
        if (surveyBean.getIsAttend().equals("2")) {
            ((TextView)holder.getView(R.id.productTop_participate)).setVisibility(View.GONE);
        } else {
            ((TextView)holder.getView(R.id.productTop_participate)).setVisibility(View.VISIBLE);
            holder.setText(R.id.productTop_participate, "确认参与活动(参与成功后,可得" + surveyBean.getGetMoney() + "元奖励)");

            holder.getView(R.id.productTop_participate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling works only when isMan is "0". The view's selected state and the
                    // activity's isAttend ("1" selected, "2" not) change together, and isAttend is
                    // what upProduct submits.
                    if (surveyBean.getIsMan().equals("0")) {
                        if (holder.getView(R.id.productTop_participate).isSelected()) {
                            holder.getView(R.id.productTop_participate).setSelected(false);
                            isIn = false;
                            isAttend = "2";
                        } else {
                            holder.getView(R.id.productTop_participate).setSelected(true);
                            isIn = true;
                            isAttend = "1";
                        }
                    }
                }
            });
        }

        // A non-empty isIsAttend overrides the block above, whatever isAttend was: "1" shows a
        // fixed label with its drawables removed, and any other value shows the label and its
        // toggle again.
        if (!TextUtils.isEmpty(surveyBean.getIsIsAttend())) {
            if (surveyBean.getIsIsAttend().equals("1")) {
                ((TextView)holder.getView(R.id.productTop_participate)).setVisibility(View.VISIBLE);
                holder.setText(R.id.productTop_participate, "已参加活动");
                ((TextView)holder.getView(R.id.productTop_participate)).setCompoundDrawables(null, null, null, null);
            } else {
                ((TextView)holder.getView(R.id.productTop_participate)).setVisibility(View.VISIBLE);
                holder.setText(R.id.productTop_participate, "确认参与活动(参与成功后,可得" + surveyBean.getGetMoney() + "元奖励)");
                holder.getView(R.id.productTop_participate).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (surveyBean.getIsMan().equals("0")) {
                            if (holder.getView(R.id.productTop_participate).isSelected()) {
                                holder.getView(R.id.productTop_participate).setSelected(false);
                                isIn = false;
                                isAttend = "2";
                            } else {
                                holder.getView(R.id.productTop_participate).setSelected(true);
                                isIn = true;
                                isAttend = "1";
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 第二个项目界面
     *
     * @param holder
     * @param surveyBean
     */
    private void setProjectInfo(RecyclerViewViewHolder holder, SurveyBean surveyBean) {
        // The title is the class, two spaces and the name. StringFormatUtil is given the whole
        // title, the class text and textColor, and its result is what the title view shows.
        String infotitle = surveyBean.getExamineClass() + "  " + surveyBean.getExamineName();
        StringFormatUtil util = new StringFormatUtil(SurveyActivity3.this, infotitle, surveyBean.getExamineClass(), R.color.textColor);
        util.fillColor();
        ((TextView) holder.getView(R.id.productTop_title)).setText(util.getResult());
        // Points and money share one line, and the people line reads partakeCount/totalCount; for
        // example, 3 and 20 show as "3/20".
        holder.setText(R.id.productTop_jiangli, "奖励: " + surveyBean.getPoint() + "积分  " + surveyBean.getMoney() + "元");
        holder.setText(R.id.productTop_people, "人数: " + surveyBean.getPartakeCount() + "/" + surveyBean.getTotalCount());
        holder.setText(R.id.productTop_name, surveyBean.getPublishPerson());
        holder.setText(R.id.productTop_time, surveyBean.getCreatTimes());

    }

    /**
     * 广告及提交区
     *
     * @param holder
     * @param surveyBean
     */
    private void setGuangGao(final RecyclerViewViewHolder holder, final SurveyBean surveyBean) {
        ((EditText) holder.getView(R.id.product_remarks)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change copies the whole box text into remarks, so upProduct sends whatever
                // the box held last.
                remarks = ((EditText) holder.getView(R.id.product_remarks)).getText().toString();
            }
        });
        // The contact details are captured as finals for the dialog that lookUser opens when the
        // look button is tapped.
        final String qq = surveyBean.getQQ_code();
        final String wx = surveyBean.getWechat_code();
        final String tel = surveyBean.getTelephone();
        final String url = surveyBean.getProductionUrl();
        ((TextView) holder.getView(R.id.product_details_look)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookUser(tel, qq, wx, url);
            }
        });

        // State "2" marks the survey as ended: the button gets a fixed label and the muted
        // background and color, and stops taking clicks.
        if (!TextUtils.isEmpty(surveyBean.getState()) && surveyBean.getState().equals("2")) {
            holder.setText(R.id.product_details_ok, "已结束");
            ((TextView) holder.getView(R.id.product_details_ok)).setBackgroundResource(R.drawable.shap);
            ((TextView) holder.getView(R.id.product_details_ok)).setTextColor(getResources().getColor(R.color.linescolor));
            ((TextView) holder.getView(R.id.product_details_ok)).setClickable(false);

        }
        // isAnswer "1" means this user has already answered, so the remarks box is hidden and the
        // button is disabled with a fixed label. Otherwise the remarks box is shown and the button
        // submits.
        if (surveyBean.getIsAnswer().equals("1")) {
            ((EditText) holder.getView(R.id.product_remarks)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.product_details_ok)).setBackgroundResource(R.drawable.shap);
            ((TextView) holder.getView(R.id.product_details_ok)).setTextColor(getResources().getColor(R.color.linescolor));
            holder.setText(R.id.product_details_ok, "您已参与过该问卷调查");
            ((TextView) holder.getView(R.id.product_details_ok)).setClickable(false);

        } else {
            ((EditText) holder.getView(R.id.product_remarks)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.product_details_ok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isOneself "1" blocks the submit with a toast. Otherwise xianzhi checks the
                    // answers and starts the two-step submit.
                    if (surveyBean.getIsOneself().equals("1")) {
                        Toast.makeText(SurveyActivity3.this, "不能提交自己的问卷", Toast.LENGTH_SHORT).show();
                    } else {
                        xianzhi();
                    }

                }
            });
            // setOnClickListener makes the button clickable again, so an ended survey ("2") is made
            // unclickable once more.
            ((TextView) holder.getView(R.id.product_details_ok)).setClickable(!"2".equals(surveyBean.getState()));
        }
        // The ad grid shows a copy of advertisementArr in two vertical columns, through
        // HelpRVAdpater.
        RecyclerView rv = (RecyclerView) holder.getView(R.id.product_details_RVimg);
        final List<AdvertisementArrBean> list = new ArrayList<>();
        list.addAll(surveyBean.getAdvertisementArr());
        HelpRVAdpater adapter = new HelpRVAdpater(this, list, false);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Map<String, String> map = new HashMap<>();
                // Posts the tapped ad's productId to the isOver check. Here tag(this) tags the
                // request with the click listener, not the activity.
                map.put("productId", list.get(position).getProductId());
                OkHttpUtils
                        .post()
                        .url(MyUrl.isOver)
                        .params(map)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Request request, Exception e) {
                                Toast.makeText(SurveyActivity3.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String s) {
                                RootBean2 bean = new Gson().fromJson(s, RootBean2.class);
                                // Result code 0 opens SurveyActivity with that product id as its
                                // Ex_Id; any other code shows the server's message.
                                if (bean.getResultCode() == 0) {
                                    startActivity(new Intent(SurveyActivity3.this, SurveyActivity.class).putExtra("Ex_Id", list.get(position).getProductId()));
                                } else {
                                    Toast.makeText(SurveyActivity3.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Fills the two text ads from the first two entries of advertise; with a null list both views
     * are left as they are. A tap opens the ad's URL with ACTION_VIEW and names the stock browser
     * activity directly when UtilBox.hasPreferredApplication returns false. Any exception, such as
     * having no activity for the intent, is printed and dropped.
     */
    private void setTvAd(RecyclerViewViewHolder holder, final SurveyBean surveyBean) {

        if (surveyBean.getAdvertise() != null) {
            holder.setText(R.id.product_tvAD1, surveyBean.getAdvertise().get(0).getAdvertisement());
            holder.setText(R.id.product_tvAD2, surveyBean.getAdvertise().get(1).getAdvertisement());
            ((TextView) holder.getView(R.id.product_tvAD1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(surveyBean.getAdvertise().get(0).getAdvertisementUrl());
                        intent.setData(content_url);
                        if (!UtilBox.hasPreferredApplication(mContext, intent)) {
                            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ((TextView) holder.getView(R.id.product_tvAD2)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(surveyBean.getAdvertise().get(1).getAdvertisementUrl());
                        intent.setData(content_url);
                        if (!UtilBox.hasPreferredApplication(mContext, intent)) {
                            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                        }
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 添加广告
     *
     * @param bean
     */
    private void addTVad(RootBean2 bean) {
        // The text-ad row carries only the advertise list and type 9, which setTvAd reads.
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setAdvertise(bean.getData().getAdvertise());
        surveyBean.setType(9);
        surveyBeanList.add(surveyBean);
    }

    /**
     * 添加第一个产品界面
     *
     * @param bean
     */
    private void addProductInfo(RootBean2 bean) {
        // The product row, type 5, holds everything setProductInfo reads, including the isMan,
        // isAttend and isIsAttend flags that drive the participation label.
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setIsMan(bean.getData().getIsMan());
        surveyBean.setIsIsAttend(bean.getData().getIsIsAttend());
        surveyBean.setIsAttend(bean.getData().getIsAttend());
        surveyBean.setImageUrl(bean.getData().getImageUrl());
        surveyBean.setExamineDetail(bean.getData().getExamineDetail());
        surveyBean.setPreferencePrece(bean.getData().getPreferencePrece());
        surveyBean.setWholesalePrece(bean.getData().getWholesalePrece());
        surveyBean.setRetailPrice(bean.getData().getRetailPrice());
        surveyBean.setIsAttend(bean.getData().getIsAttend());
        surveyBean.setExamineClass(bean.getData().getExamineClass());
        surveyBean.setExamineName(bean.getData().getExamineName());
        surveyBean.setMoney(bean.getData().getMoney());
        surveyBean.setPoint(bean.getData().getPoint());
        surveyBean.setPartakeCount(bean.getData().getPartakeCount());
        surveyBean.setTotalCount(bean.getData().getTotalCount());
        surveyBean.setPublishPerson(bean.getData().getPublishPerson());
        surveyBean.setCreatTimes(bean.getData().getCreatTimes());
        surveyBean.setGetMoney(bean.getData().getGetMoney());
        surveyBean.setAdvertisement(bean.getData().getAdvertisement());
        surveyBean.setType(5);
        surveyBeanList.add(surveyBean);
    }

    /**
     * 添加项目鉴定界面
     *
     * @param bean
     */
    private void addProjectInfo(RootBean2 bean) {
        // The project row, type 4, copies the same survey fields as the product row except the
        // participation flags; setProjectInfo reads the class, name, reward, counts, publisher and
        // time.
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setImageUrl(bean.getData().getImageUrl());
        surveyBean.setExamineDetail(bean.getData().getExamineDetail());
        surveyBean.setPreferencePrece(bean.getData().getPreferencePrece());
        surveyBean.setWholesalePrece(bean.getData().getWholesalePrece());
        surveyBean.setRetailPrice(bean.getData().getRetailPrice());
        surveyBean.setIsAttend(bean.getData().getIsAttend());
        surveyBean.setExamineClass(bean.getData().getExamineClass());
        surveyBean.setExamineName(bean.getData().getExamineName());
        surveyBean.setMoney(bean.getData().getMoney());
        surveyBean.setPoint(bean.getData().getPoint());
        surveyBean.setPartakeCount(bean.getData().getPartakeCount());
        surveyBean.setTotalCount(bean.getData().getTotalCount());
        surveyBean.setPublishPerson(bean.getData().getPublishPerson());
        surveyBean.setCreatTimes(bean.getData().getCreatTimes());
        surveyBean.setGetMoney(bean.getData().getGetMoney());
        surveyBean.setAdvertisement(bean.getData().getAdvertisement());
        surveyBean.setType(4);
        surveyBeanList.add(surveyBean);
    }

    /**
     * 添加广告及提交区
     *
     * @param bean
     */
    private void addGuangGao(RootBean2 bean) {
        // The ad and submit row, type 8, is added last, after every question. It carries the
        // contact details, the answer and ownership flags, the state and the ad grid list.
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setProductionUrl(bean.getData().getProductionUrl());
        surveyBean.setIsOneself(bean.getData().getIsOneself());
        surveyBean.setIsAnswer(bean.getData().getIsAnswer());
        surveyBean.setIsAttend(bean.getData().getIsAttend());
        surveyBean.setState(bean.getData().getState());
        surveyBean.setQQ_code(bean.getData().getQQ_code());
        surveyBean.setWechat_code(bean.getData().getWechat_code());
        surveyBean.setTelephone(bean.getData().getTelephone());
        surveyBean.setAdvertisementArr(bean.getData().getAdvertisementArr());
        surveyBean.setType(8);
        surveyBeanList.add(surveyBean);
    }

    /**
     * Hooks overridden from BaseActivity: the layout id, true for showTitle, the fixed title text
     * and false for showMore.
     */
    @Override
    public int setBaseView() {
        return R.layout.survey;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "产品详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    private void lookUser(final String tel, String qq, String wx, String url) {
        // Shows the four contact values passed in, in a dialog built from dialog_lookuser.
        final Dialog dialog = new Dialog(SurveyActivity3.this, R.style.MyDialogStyle);
        View dialogView = View.inflate(SurveyActivity3.this, R.layout.dialog_lookuser, null);
        final TextView dialogTel = (TextView) dialogView.findViewById(R.id.dialog_tel);
        TextView dialogQQ = (TextView) dialogView.findViewById(R.id.dialog_qq);
        TextView dialogWX = (TextView) dialogView.findViewById(R.id.dialog_wx);
        TextView dialogURL = (TextView) dialogView.findViewById(R.id.dialog_url);
        TextView dialogNO = (TextView) dialogView.findViewById(R.id.dialog_no);
        dialog.setContentView(dialogView);
        dialogTel.setText(tel);
        dialogQQ.setText(qq);
        dialogWX.setText(wx);
        dialogURL.setText(url);
        // The content is three quarters of the window width; for example, 1080 px gives 1080 * 3 /
        // 4 = 810.
        dialogView.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(SurveyActivity3.this) * 3 / 4, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Touching outside does not dismiss the dialog; the close text below does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialogNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the phone number places the call through UtilBox.callPhone, and only
                // when a number was given.
                if (!TextUtils.isEmpty(tel)) {
                    UtilBox.callPhone(SurveyActivity3.this, tel);
                }
            }
        });


    }

    /**
     * 限制答题
     */
    private void xianzhi() {
        // Clearing first means a submit repeated after a failure does not carry the earlier
        // attempt's answers.
        sublist.clear();
        for (SurveyBean sb : surveyBeanList) {
            // Only question rows (types 1, 2 and 3) are collected; the product, project, ad and
            // submit rows are skipped.
            if (sb.getType() == 1 || sb.getType() == 2  || sb.getType() == 3) {
                // An empty answer stops the whole submit with a toast, before any request is sent.
                if ("".equals(sb.getAnswer())) {
                    T("您有未答的题目");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("Ex_id", sb.getEx_id());
                if (sb.getType() == 2) {
                    // Drops the leading comma of the multiple-choice form, so ",3,7" is sent as
                    // "3,7".
                    map.put("Answers", sb.getAnswer().replaceFirst(",", ""));
                } else {
                    map.put("Answers", sb.getAnswer());
                }
                sublist.add(map);
            }
        }

        // The first request posts the survey id, type "1" and the user id to updetails. Its
        // message is always shown, and only result code 0 goes on to upProduct.
        Map<String, String> map = new HashMap<>();
        map.put("Ex_Id", getIntent().getStringExtra("Ex_Id"));
        map.put("type", "1");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.updetails)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(SurveyActivity3.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s) {
                        RootBean bean = new Gson().fromJson(s, RootBean.class);
                        Toast.makeText(SurveyActivity3.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            upProduct();
                        }
                    }
                });

    }

    /**
     * 提交产品
     */
    private void upProduct() {
        // Gson turns sublist into a JSON array, for example [{"Ex_id":"5","Answers":"3,7"}], which
        // is sent as the examines parameter.
        String str = new Gson().toJson(sublist);
        Map<String, String> map1 = new HashMap<>();
        map1.put("Ex_Id", getIntent().getStringExtra("Ex_Id"));
        map1.put("examines", str);
        map1.put("remarks", remarks);
        // remarks and isAttend are whatever the list rows left in these fields; isAttend stays "2"
        // unless the participation label was selected.
        map1.put("isAttend", isAttend);
        map1.put("type", "1");
        map1.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.helpDetailsOK)
                .params(map1)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(SurveyActivity3.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s) {
                        RootBean2 bean = new Gson().fromJson(s, RootBean2.class);
                        Toast.makeText(SurveyActivity3.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        // Success closes the screen. Any other result leaves it open with the
                        // server's message shown, so the user can submit again.
                        if (bean.getResultCode() == 0) {
                            finish();
                        }
                    }
                });
    }
}
