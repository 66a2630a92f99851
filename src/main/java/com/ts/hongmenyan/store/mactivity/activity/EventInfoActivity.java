/*
 * Shows the details of one event that EventActivity passes in the intent extra event. initViews
 * binds the views and reads the event, and initData fills the views from the event and from the
 * store object in its storeId field. Where a store text, content or date is missing, an empty
 * string is shown instead; the title and icon URL are used as read. The back control closes the
 * screen.
 */
package com.ts.hongmenyan.store.mactivity.activity;

import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;

public class EventInfoActivity extends BaseActivity {

	private Toolbar toolbar;
	private IconFontTextview backIcon;
	private ImageView eventImage;
	private TextView contentText;
	private TextView timeText;
	private TextView nameText;
	private TextView addressText;
	private TextView periodText;
	private TextView titleText;

	/**
	 * Set in initViews and read throughout initData, so the extra must be read before initData
	 * runs.
	 */
	private ParseObject event;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_event_info;
	}

	@Override
	protected void initViews() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		statusBar.titleBar(toolbar).init();

		backIcon = (IconFontTextview) findViewById(R.id.tv_back);
		SpannableString sp = new SpannableString(backIcon.getText());
		sp.setSpan(new StyleSpan(Typeface.BOLD), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new RelativeSizeSpan(1f), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		backIcon.setText(sp);
		backIcon.append("返回");

		eventImage = (ImageView) findViewById(R.id.iv_event);
		nameText = (TextView) findViewById(R.id.tv_name_event);
		timeText = (TextView) findViewById(R.id.tv_time_event);
		contentText = (TextView) findViewById(R.id.tv_content_event);
		addressText = (TextView) findViewById(R.id.tv_address);
		titleText = (TextView) findViewById(R.id.tv_eventName);
		periodText = (TextView) findViewById(R.id.tv_time);

		event = getIntent().getParcelableExtra("event");
	}

	@Override
	protected void initListeners() {

	}

	@Override
	protected void initData() {
		// The store's fields come from the storeId object that the list queries fetch with
		// include, so no fetch is made here.
		ParseObject store = event.getParseObject("storeId");

		String storeName = store.getString("name")==null?"":store.getString("name");
		nameText.setText(storeName);

		titleText.setText(event.getString("title"));

		String storePosition = store.getString("position")==null?"":store.getString("position");
		addressText.setText("地址："+storePosition);

		// The image shown comes from the store's icon URL, not from a field of the event.
		ImageLoader.loadImageFromUrl(context, store.getString("icon"),eventImage);

		// Creation time is shown with both date and time, while the period below uses date-only
		// formatting.
		String createdAt =event.getCreatedAt()==null?"":LogUtil.formatDateTime(event.getCreatedAt().getTime());
		timeText.setText(createdAt);

		String eventContent = event.getString("content")==null?"":event.getString("content");
		contentText.setText(eventContent);

		String beginDate = event.getDate("beginDate")==null?"":LogUtil.formatDate(event.getDate("beginDate").getTime());
		String endDate =event.getDate("endDate")==null?"":LogUtil.formatDate(event.getDate("endDate").getTime());

		// A missing begin or end date leaves that side blank around the -- separator.
		periodText.setText("活动期限："+beginDate+" -- "+endDate);

	}

	@Override
	public void back(View v) {
		finish();
	}
}
