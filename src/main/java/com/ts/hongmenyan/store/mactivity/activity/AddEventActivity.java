/*
 * Lets a store user create an event with a title, content and begin and end dates, then saves it
 * to the Parse backend. Clicking a date label opens a wheel picker; the chosen date goes into the
 * beginDate or endDate field and, as text, into that label, and each picker's range is narrowed by
 * the other date already chosen. The add button validates the four texts and asks for
 * confirmation. It then fetches the store object, saves a new mactivity record pointing to it,
 * returns the record to the caller and finishes.
 */
package com.ts.hongmenyan.store.mactivity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.Calendar;
import java.util.Date;

public class AddEventActivity extends BaseActivity implements View.OnClickListener{

    private Toolbar toolbar;
    private IconFontTextview backIcon;

    private ClearWriteEditText titleEdit,contentEdit;
    private TextView beginDateView,endDateView;
    private Button addButton;
    /**
     * The dates last picked; they only bound the ranges of later pickers, while submission reads
     * the labels' text instead.
     */
    private Date beginDate,endDate;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_event;
    }

    @Override
    protected void initViews() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        this.backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        // The back icon glyph is made bold before the label is appended, and the exclusive span
        // flags keep the appended text outside the bold span; a relative size of 1 leaves the size
        // unchanged.
        SpannableString s = new SpannableString(backIcon.getText());
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(1f), 0, s.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.backIcon.setText(s);
        this.backIcon.append("返回");

        this.titleEdit = (ClearWriteEditText) findViewById(R.id.et_title_event);
        this.contentEdit = (ClearWriteEditText) findViewById(R.id.et_content_event);
        this.beginDateView = (TextView) findViewById(R.id.tv_beginDate);
        this.endDateView = (TextView) findViewById(R.id.tv_endDate);
        this.addButton = (Button) findViewById(R.id.bt_add);
    }

    @Override
    protected void initListeners() {
        this.beginDateView.setOnClickListener(this);
        this.endDateView.setOnClickListener(this);
        this.addButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void back(View view) {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_add:
                String title = this.titleEdit.getText().toString().trim();
                String content = this.contentEdit.getText().toString().trim();
                // These locals shadow the Date fields and hold only the labels' text; empty text
                // means no date was picked.
                String beginDate = this.beginDateView.getText().toString().trim();
                String endDate = this.endDateView.getText().toString().trim();
                //检验数据是否可以添加
                if(title.length() > 0 && content.length() > 0 && beginDate.length() > 0 && endDate.length() > 0){
                    confirmSubmit(title,content,beginDate,endDate);
                }else{
                    // Only the first missing input is reported, checked in the order title,
                    // content, begin, end.
                    if(title.length() == 0){
                        showError("请输入活动主题!");
                    }else if(content.length() == 0){
                        showError("请输入活动内容!");
                    }else if(beginDate.length() == 0){
                        showError("请输入开始时间!");
                    }else if(endDate.length() == 0){
                        showError("请输入结束时间!");
                    }
                }
                break;
            case R.id.tv_beginDate: {
                hideKeyboard();
                // The begin picker opens at the current time held in AppConstants and cannot go
                // past an end date already picked; with no end date its upper bound is the default
                // in showDatePicker.
                Long mTimeStamp = AppConstants.currentTime;
                int[] beginCurrentDate = LogUtil.toDateArray(mTimeStamp);
                if(this.endDate != null){
                    int[] endCurrentDate = LogUtil.toDateArray(this.endDate.getTime());
                    showDatePicker(beginCurrentDate,endCurrentDate,"begin");
                }else{
                    showDatePicker(beginCurrentDate,null,"begin");
                }
                break;
            }
            case R.id.tv_endDate:
                // The end picker starts at the picked begin date so the end cannot precede it, or
                // at the current time when no begin date exists; its upper bound is always the
                // default.
                if(this.beginDate != null){
                    int[] beginCurrentDate = LogUtil.toDateArray(this.beginDate.getTime());
                    showDatePicker(beginCurrentDate,null,"end");
                }else{
                    Long mTimeStamp2 = AppConstants.currentTime;
                    int[] mCurrentDate = LogUtil.toDateArray(mTimeStamp2);
                    showDatePicker(mCurrentDate, null, "end");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交前确认
     */
    private void confirmSubmit(final String title, final String content, final String beginDate, final String endDate) {
        // The dialog is built only while the activity is not finishing, otherwise nothing is shown
        // or submitted; the context field is cast to Activity here.
        if (context != null && !((Activity) context).isFinishing()) {
            final com.ts.hongmenyan.store.widget.ConfirmDialog dialog = new com.ts.hongmenyan.store.widget.ConfirmDialog(context, R.style.editdialog);
            // Outside taps and the back key cannot close it, so only the two buttons decide.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            dialog.setTitleText("提示");
            dialog.setMessage("提交之后不可删除,不可编辑,是否确认提交?");

            dialog.setCancelColor(Color.parseColor("#0195ff"));
            dialog.setConfirmColor(Color.parseColor("#0195ff"));
            dialog.setConfirmText("确定");
            dialog.setCancelText("取消");
            // The first action only closes the dialog; the second closes it and starts the
            // submission.
            dialog.setListeners(new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                }
            }, new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                    submitEvent(title,content,beginDate,endDate);
                }
            });
        }
    }

    /**
     * 提交活动到服务器
     */
    private void submitEvent(final String title, final String content, final String beginDate, final String endDate) {
        // Saving takes two background steps: the store record for AppConstants.storeId is fetched
        // first so the new event can point to it, then the event is saved. Failure at either step
        // shows the same error and logs the exception.
        ParseQuery<ParseObject> storeQuery = ParseQuery.getQuery("store");
        storeQuery.getInBackground(AppConstants.storeId, new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject parseObject, ParseException e) {
                if(e == null){
                    final ParseObject activity = new ParseObject("mactivity");
                    activity.put("storeId",parseObject);
                    activity.put("title",title);
                    activity.put("content",content);
                    // Dates are parsed back from the label text written by LogUtil.formatDate, not
                    // taken from the Date fields, so the stored value carries only what that text
                    // holds.
                    activity.put("beginDate",LogUtil.parseDate(beginDate));
                    activity.put("endDate",LogUtil.parseDate(endDate));
                    activity.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(ParseException temp) {
                            if(temp == null){
                                showSuccess("提交成功!");
                                Intent intent = new Intent();
                                // The saved object goes back to the caller under the extra key
                                // event with result code 2, then the screen closes.
                                intent.putExtra("event",activity);
                                setResult(2,intent);
                                finish();
                            }else{
                                showError("提交失败!");
                                LogUtil.logError("AddEventActivity",temp);
                            }
                        }
                    });
                }else{
                    showError("提交失败!");
                    LogUtil.logError("AddEventActivity",e);
                }
            }
        });

    }

    /**
     * 时间选择器
     */
    private void showDatePicker(int[] currentStartTime,int[] maxTime,final String type) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Date arrays hold year, one-based month and day, while Calendar months are zero-based,
        // hence the minus one: an array with month 3 sets Calendar month 2, which Calendar reads
        // as March.
        startDate.set(currentStartTime[0], currentStartTime[1]-1, currentStartTime[2]);
        if(maxTime == null){
            // Month 11 is December in Calendar, so without a maximum the range ends on the last
            // day of the year given.
            endDate.set(2030,11,31);
        }else{
            endDate.set(maxTime[0], maxTime[1]-1, maxTime[2]);
        }
        // One listener serves both pickers, and type selects which field and label receive the
        // date. The else branch qualifies the field with AddEventActivity.this because the local
        // Calendar named endDate would shadow it; beginDate needs no qualifier since the local is
        // called startDate.
        TimePickerView.Builder timepickerview = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                if(type.equals("begin")) {
                    beginDate = date;
                    beginDateView.setText(LogUtil.formatDate(date.getTime()));
                }else {
                    AddEventActivity.this.endDate = date;
                    endDateView.setText(LogUtil.formatDate(date.getTime()));
                }
            }
        });

        // Only the year, month and day wheels are shown; the picker opens on the range start and
        // limits choice to that range.
        timepickerview.setType(new boolean[]{true,true,true,false,false,false}).setCancelText("取消").setSubmitText("确定").setContentSize(18).setTitleSize(20).setDividerColor(Color.parseColor("#0195ff")).setTextColorCenter(Color.parseColor("#0195ff")).setTextColorOut(Color.parseColor("#696969")).setOutSideCancelable(true).isCyclic(true).setTitleColor(Color.GRAY).setSubmitColor(Color.parseColor("#0195ff")).setCancelColor(Color.parseColor("#0195ff")).setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                .setDate(startDate).setRangDate(startDate,endDate).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(true).isDialog(false).build().show();
    }

}
