/*
 * Creates new seat records for the current store, either one seat or a numbered batch, and saves
 * them through Parse. onClick reads and checks the form, then picks the mode from seatNumSwitch.
 * The single path saves one seat directly, while createSeats expands the batch into seatList and
 * saves it in one call. On success the saved seats go back to the caller as the "seat" parcelable
 * list with result code 2, and the activity finishes.
 */
package com.ts.hongmenyan.store.more.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddSeatActivity extends BaseActivity implements View.OnClickListener {
    private IconFontTextview backButton;
    private ClearWriteEditText seatIdInput,seatCountInput,seatNumInput,seatPositionInput,seatDescribeInput,rmNumInput;
    private SwitchButton seatNumSwitch;
    private Button addButton;
    private LinearLayout seatNumLayout,seatPositionLayout,rmNumLayout;
    private Toolbar toolbar;

    /**
     * Holds the seats returned as the result. The batch path clears it when saving fails, so a
     * retry does not carry over the failed seats.
     */
    private List<ParseObject> seatList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_seat;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backButton=(IconFontTextview) findViewById(R.id.tv_back);


        SpannableString spannableString = new SpannableString(backButton.getText());
        StyleSpan span = new StyleSpan(android.graphics.Typeface.BOLD); //加粗
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan rSpan = new RelativeSizeSpan(1.0f);
        spannableString.setSpan(rSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(spannableString);
        backButton.append("返回");

        seatIdInput=(ClearWriteEditText) findViewById(R.id.et_seat_id);
        seatCountInput=(ClearWriteEditText) findViewById(R.id.et_seat_count);
        seatNumInput=(ClearWriteEditText) findViewById(R.id.et_seat_num);
        seatDescribeInput=(ClearWriteEditText) findViewById(R.id.et_seat_describe);
        rmNumInput =(ClearWriteEditText)findViewById(R.id.et_rm_num);
        seatNumSwitch=(SwitchButton) findViewById(R.id.sb_seat_num);
        rmNumLayout=(LinearLayout)findViewById(R.id.ll_rm_num);
        addButton=(Button) findViewById(R.id.bt_add);
        seatNumLayout= (LinearLayout) findViewById(R.id.ll_seat_num);
        seatPositionLayout=(LinearLayout) findViewById(R.id.ll_seat_position);

        seatPositionInput=(ClearWriteEditText) findViewById(R.id.et_seat_position);

    }

    @Override
    protected void initListeners() {
        addButton.setOnClickListener(this);
        // Checking the switch shows the batch count, start position and excluded-digits fields;
        // these values are used only in batch mode.
        seatNumSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    seatNumLayout.setVisibility(View.VISIBLE);
                    seatPositionLayout.setVisibility(View.VISIBLE);
                    rmNumLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    seatNumLayout.setVisibility(View.GONE);
                    seatPositionLayout.setVisibility(View.GONE);
                    rmNumLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Every field is trimmed, so input made only of spaces counts as empty.
        final String seatName = seatIdInput.getText().toString().trim();
        final String seatCount = seatCountInput.getText().toString().trim();
        final String describe = seatDescribeInput.getText().toString().trim();
        final String seatNum = seatNumInput.getText().toString().trim();
        final String seatPosition = seatPositionInput.getText().toString().trim();
        String rm = rmNumInput.getText().toString().trim();

        // Name, seat count and description are required in both modes. Only the first missing one
        // is reported, checked in the order name, count, description. Counts that are no number
        // are refused.
        try {
        if(seatName.length()>0&&describe.length()>0&&seatCount.length()>0)
        {
            //选中开关，将批量生成座位
            if(!seatNumSwitch.isChecked())
            {
                // createWithoutData builds a store pointer from AppConstants.storeId without
                // fetching it. Each new seat starts with AppConstants.unusedStatus.
                ParseObject storePointer = ParseObject.createWithoutData("store",AppConstants.storeId);
                final ParseObject seat =new ParseObject("seat");
                seat.put("storeId",storePointer);
                seat.put("seatStatu",AppConstants.unusedStatus);
                seat.put("seatNumber",seatName);
                // Non-numeric text throws NumberFormatException, which onClick turns into an error.
                seat.put("seatCount",Integer.parseInt(seatCount));
                seat.put("describe",describe);

                seat.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        handleSaveResult(e);
                    }
                    public void handleSaveResult(ParseException e)
                    {
                        if(e==null)
                        {
                            // The seat is added to seatList only after the save succeeds. A failed
                            // save leaves the list unchanged and is only logged.
                            seatList.add(seat);
                            Intent intent = new Intent();
                            intent.putParcelableArrayListExtra("seat",(ArrayList<? extends Parcelable>) seatList);
                            setResult(2, intent);
                            finish();

                        }
                        else
                        {
                            LogUtil.logError("SeatActivity",e);
                        }
                    }
                });
            }
            else
            {
                //生成数量、起始位置不为空时批量生成
                if(seatNum.length()>0&&seatPosition.length()>0)
                {
                    // Count and start position are parsed here, so non-numeric input fails before
                    // createSeats runs and lands in onClick's catch.
                    createSeats(Integer.parseInt(seatNum),seatName,seatCount,describe,Integer.parseInt(seatPosition),rm);
                }
                else
                {
                    // Only the first missing batch field is reported, count before start position.
                    if(seatNum.length()==0)showError("请输入生成数量！");
                    else if(seatPosition.length()==0)showError("请输入起始位置！");
                }

            }
        }
        else
        {
            if(seatName.length()==0)
            {
                showError("请输入餐位编号！");
            } else if(seatCount.length()==0)
            {
                showError("请输入座位数量！");
            }else if(describe.length()==0)
            {
                showError("请输入餐位信息！");
            }
        }
        } catch (NumberFormatException e) {
            showError("请输入数字！");
        }

    }


    /**
     * Generates seat numbers as prefix plus i, for i from position up to position + number - 1,
     * skipping any i whose last digit is listed in rm. For example, prefix "A", position 9, number
     * 3 and rm "0" produce A9 and A11, and 10 is skipped. A zero or negative number adds no seats,
     * and the empty list is still passed to saveAllInBackground.
     */
    private void createSeats(int number, String prefix, String count, String describe,int position,String rm)
    {
        List<String> rmList=null;
        if(!TextUtils.isEmpty(rm))
        {
            // rm is split on commas without trimming, so an entry matches only when it is exactly
            // one digit character, as in "3,7"; " 7" never matches.
            String[] rmArray = rm.split(",");
            rmList = new ArrayList<String>(Arrays.asList(rmArray));
        }
        //末位数字在排除列表中的不生成
        for (int i =position; i <number+position; i++) {
            String iStr=String.valueOf(i);
            // Only the final character of the decimal form is compared, so "7" excludes 7, 17 and
            // 27 alike.
            String ss=String.valueOf((iStr.charAt(iStr.length()-1)));
            if(rmList==null||!rmList.contains(ss))
            {
                ParseObject storePointer = ParseObject.createWithoutData("store",AppConstants.storeId);
                ParseObject seat =new ParseObject("seat");
                seat.put("storeId",storePointer);
                seat.put("seatStatu",AppConstants.unusedStatus);
                seat.put("seatNumber",prefix+i);
                // count is parsed for each seat, so a NumberFormatException raised here also
                // reaches onClick's catch.
                seat.put("seatCount",Integer.parseInt(count));
                seat.put("describe",describe);
                seatList.add(seat);
            }
        }

        // All generated seats are saved in a single call, and on success the whole list is
        // returned with result code 2.
        ParseObject.saveAllInBackground(seatList, new SaveCallback() {
            @Override
            public void done(ParseException e) {
                handleSaveResult(e);
            }
            public void handleSaveResult(ParseException e)
            {
                if(e==null)
                {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("seat",(ArrayList<? extends Parcelable>) seatList);
                    setResult(2, intent);
                    finish();
                }
                else
                {
                    // Clearing on failure keeps a later attempt from including these seats again
                    // alongside the newly generated ones.
                    seatList.clear();
                    LogUtil.logError("SeatActivity",e);
                }


            }
        });

    }
}
