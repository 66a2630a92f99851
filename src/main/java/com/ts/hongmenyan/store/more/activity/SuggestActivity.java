/*
 * Collects written feedback with up to nine photos and saves it as a "feedback" object on the
 * Parse backend. Photos are picked through ImagePicker, arrive in onActivityResult and are kept in
 * two lists shared with ImageAdapter: imagePaths for thumbnails and imageMaps for upload entries.
 * PlusImageActivity can remove photos, and its result rewrites both lists. On submit, onClick
 * checks the text and, when photos exist, runs the upload step through UploadUtil. Only after that
 * succeeds does it call submitFeedback, which builds and saves the record and then closes the
 * screen.
 */
package com.ts.hongmenyan.store.more.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;

import com.luck.picture.lib.entity.LocalMedia;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.PermissionHelper;
import com.ts.hongmenyan.store.activity.RegisterActivity;
import com.ts.hongmenyan.store.more.adapter.ImageAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.ImagePicker;
import com.ts.hongmenyan.store.util.UploadUtil;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈
 */
public class SuggestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the camera permission check and its dialog; % keeps the sign of the hash,
     * so the value can be negative.
     */
    private final int codeSeed = RegisterActivity.class.hashCode() % requestCodeRange;
    private RecyclerView imageRecycler;
    private ImageAdapter imageAdapter;
    /**
     * Local paths shown as thumbnails; ImageAdapter holds this same list object, so it is changed
     * in place and followed by a notify call instead of being replaced.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();

    private Button submitButton;
    private ClearWriteEditText contentEdit;
    private IconFontTextview backIcon;
    private Toolbar toolbar;
    private String contentText;
    /**
     * One map per compressed photo with "path", "format", "localPath" and "key"; "localPath" ties
     * an entry to its thumbnail in imagePaths.
     */
    private List<Map<String, String>> imageMaps = new ArrayList<Map<String, String>>();
    private int selectedCount = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        SpannableString spannableString = new SpannableString(backIcon.getText());
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f);
        spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");
        imageRecycler = (RecyclerView) findViewById(R.id.recyclerView);
        submitButton = (Button) findViewById(R.id.bt_suggest);
        contentEdit = (ClearWriteEditText) findViewById(R.id.et_suggest);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the camera check repeats whenever the screen becomes visible
        // again, including after returning from the picker or the viewer.
        requestPermissions();
    }

    @Override
    protected void requestPermissions() {
        String[] permList = new String[1];
        permList[0] = Manifest.permission.CAMERA;
        checkPermissions("权限申请", codeSeed, permList, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {

            }

            @Override
            public void onDenied(List<String> granted, List<String> denid, Boolean denidForSelf) {
                // A denial, for whatever reason, only shows the base class's permission dialog
                // under the same request code; the rest of the screen stays usable.
                SuggestActivity.this.showPermissionDialog("权限申请", codeSeed);
            }
        });
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageRecycler.setLayoutManager(linearLayoutManager);
        imageAdapter = new ImageAdapter(context, imagePaths, imageMaps);
        imageRecycler.setAdapter(imageAdapter);
        imageAdapter.setOnAddImageListener(new ImageAdapter.OnAddImageListener() {
            @Override
            public void onItemClick(int position) {
                //多选上传图片
                int addImageItemPosition = imageAdapter.getItemCount() - 1;
                // The last adapter item is the add tile. With 3 photos it asks for at most 9 − 3 =
                // 6 more. With 9 photos the size check blocks picking, and the tap falls to the
                // viewer branch below when its position is under 9.
                if (position == addImageItemPosition && imagePaths.size() != 9) {
                    pickImages(9 - imagePaths.size());
                } else if (position < imagePaths.size()) {
                    // A thumbnail opens the viewer, which answers request 10 with result 11.
                    Intent intent = new Intent(context, PlusImageActivity.class);
                    // The viewer gets the current list and the tapped index; onActivityResult
                    // reads the edited list back under the same "img_list" key.
                    intent.putStringArrayListExtra("img_list", imagePaths);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 10);
                }
            }
        });

    }

    /**
     * 打开图片选择器
     */
    private void pickImages(int maxSize) {
        // maxSize is the number of free slots out of nine, worked out by the caller.
        ImagePicker.pickImages(this, maxSize);

    }

    private void addCompressedImages(List<LocalMedia> localMediaList) {
        // Only compressed items are kept, by their compressed path; the 888 branch applies the
        // same check to imageMaps, so both lists skip the same items.
        for (LocalMedia localMedia : localMediaList) {
            boolean isCompress = localMedia.isCompressed();
            if (isCompress) {
                String compressPath = localMedia.getCompressPath();
                imagePaths.add(compressPath);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result reaches the picker branch; a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            //图片、视频、音频选择结果回调
            List<LocalMedia> selectList = LogUtil.getSelectedMedia(this, data, 5242880L);
            switch (requestCode) {
                // Request 888 is handled as a picker result: thumbnails are added first, then one
                // upload entry for each compressed item, so both lists grow by the same count.
                case 888:
                    addCompressedImages(selectList);
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        String path = localMedia.getPath();
                        if (localMedia.isCompressed()) {
                            String compressPath = localMedia.getCompressPath();
                            Map<String, String> map = new HashMap<String, String>();
                            // Every entry starts with the same fixed remote folder in "path" and
                            // "images" as its key; submitFeedback later reads "path" back.
                            map.put("path", "hmy/sys/feedback");
                            map.put("format", LogUtil.getFileFormat(compressPath));
                            map.put("localPath", compressPath);
                            map.put("key", "images");
                            imageMaps.add(map);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Checked independently of the RESULT_OK branch above. Replaces the whole thumbnail list
        // with "img_list" instead of appending to it, and drops the uploads of deleted photos.
        if (requestCode == 10 && resultCode == 11) {
            ArrayList<String> filePaths = data.getStringArrayListExtra("img_list");
            imagePaths.clear();
            imagePaths.addAll(filePaths);
            // Walks backward so that a removal does not shift entries still to be checked; with
            // entries A, B, C and B deleted, index 2 has already been checked when index 1 is
            // removed.
            for (int i = imageMaps.size() - 1; i >= 0; i--) {
                if (!filePaths.contains(imageMaps.get(i).get("localPath"))) {
                    imageMaps.remove(i);
                }
            }
            imageAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initListeners() {
        submitButton.setOnClickListener(this);
    }


    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // The trimmed text is kept in a field so the upload callback can submit it later.
        contentText = contentEdit.getText().toString().trim();
        // Whitespace-only input counts as empty and only shows an error; nothing is uploaded or
        // saved.
        if (!contentText.equals("")) {
            // The loading dialog stays up until submitFeedback's save reports back or the upload
            // step fails.
            promptDialog.showLoading("正在提交");
            if (imageMaps.size() > 0) {
                // Upload entries go through UploadUtil first; the record is saved only from
                // onSuccess, and onError closes the dialog without saving.
                UploadUtil.fetchUploadTokens(imageMaps, new UploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess() {
                        submitFeedback(contentText);
                    }

                    @Override
                    public void onError(Error error) {
                        promptDialog.dismiss();
                        showError("操作失败！");
                    }
                });
            } else {
                submitFeedback(contentText);
            }

        } else {
            showError("请详细描述您的意见或建议！");
        }
    }

    private void submitFeedback(String contentText) {
        // A pointer to the current store built from AppConstants.storeId without fetching it.
        ParseObject storePoint = ParseObject.createWithoutData("store", AppConstants.storeId);
        final ParseObject feedback = new ParseObject("feedback");
        if (imageMaps.size() > 0) {
            List<String> imageUrls = new ArrayList<String>();
            for (int i = 0; i < imageMaps.size(); i++) {
                Map<String, String> map = imageMaps.get(i);
                String key = map.get("key");
                String path = map.get("path");
                // Each image entry in the record is the map's "path" value as it stands after the
                // upload step.
                imageUrls.add(path);
            }
            feedback.put("images", imageUrls);
        }
        feedback.put("storeId", storePoint);
        feedback.put("back_type", AppConstants.backType);
        feedback.put("content", contentText);
        feedback.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    promptDialog.showSuccess("提交成功!");
                    // Both outcomes close the screen after the message, so after a failed save the
                    // text and photos are not kept.
                    finish();
                } else {
                    promptDialog.showError("提交失败");
                    finish();
                    LogUtil.logError("SuggestActivity", e);
                }
            }
        });
    }
}
