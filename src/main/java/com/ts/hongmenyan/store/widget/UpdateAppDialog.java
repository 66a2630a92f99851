/*
 * Shows an app-update prompt as a support DialogFragment whose text, download URL, force flag and
 * colours all come from its arguments bundle. onCreate sets the shared isShowing flag and keeps
 * the host activity. onViewCreated binds the views and reads the content, title and force flag.
 * onActivityCreated then themes the button, progress bar and top image and wires the clicks.
 * Pressing OK downloads the package with OkGo under a tag of this fragment, so onDestroyView can
 * cancel it; progress goes into the bar, and the finished file goes to the system installer. When
 * forced, the ignore link is hidden and Back opens the home screen.
 */
package com.ts.hongmenyan.store.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.ts.hongmenyan.store.R;
import com.vector.update_app.utils.ColorUtil;
import com.vector.update_app.utils.DrawableUtil;
import com.vector.update_app.util.DensityUtil;
import com.vector.update_app.view.NumberProgressBar;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UpdateAppDialog extends DialogFragment implements View.OnClickListener {

    private ImageView closeImage;
    private LinearLayout closeLayout;
    private TextView infoText;
    private Button okButton;
    private NumberProgressBar progressBar;
    private ImageView topImage;
    private TextView titleText;
    private TextView ignoreText;
    private String downloadUrl;
    /**
     * Fallback colour that applyArguments uses when the "update_dialog_values" argument is missing
     * and reads as -1.
     */
    private int defaultColor = 0xFFff0066;
    private int topImageResId = R.mipmap.lib_update_app_top_bg;
    /**
     * Cached by fixStateNotSaved together with the method below, so later saves can skip the
     * reflective lookup.
     */
    private Object fragments;
    private Method noteStateNotSavedMethod;
    /**
     * Simple class names at which fixStateNotSaved stops climbing the activity's superclasses.
     */
    private String[] activityClassNames = {"Activity", "FragmentActivity"};
    /**
     * Boxed flag filled from the "isforce" argument in bindViews; onKey unboxes it, so it has to
     * be set before any key arrives.
     */
    private Boolean isForce;
    /**
     * Kept from onCreate so the download callbacks can start the installer and show toasts through
     * this activity.
     */
    private Activity hostActivity;

    /**
     * Static, so every instance shares it: it is set true in onCreate and false in onDestroyView.
     */
    public static boolean isShowing = false;
    private IgnoreCallback ignoreCallback;

    public UpdateAppDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
        hostActivity = getActivity();
        // 1 = STYLE_NO_TITLE
        setStyle(1, R.style.UpdateAppDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touching outside and pressing Back both leave the dialog open; only the key listener
        // below reacts to Back.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isForce) {
                        Intent home = new Intent(Intent.ACTION_MAIN);
                        home.addCategory(Intent.CATEGORY_HOME);
                        startActivity(home);
                        return true;
                    }
                }
                // False hands the key to the default handling, which cannot close a dialog that is
                // not cancelable.
                return false;
            }
        });

        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        DisplayMetrics metric = getContext().getResources().getDisplayMetrics();
        int screenHeight = metric.heightPixels;

        // Example: on a 1920-pixel-tall screen the height becomes (int)(1920 * 0.8) = 1536 pixels;
        // the width stays as the style sets it.
        lp.height = (int) (screenHeight * 0.8F); // 对话框高度
        dialogWindow.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lib_update_app_dialog, container);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the superclass has saved, so the activity's fragment manager is marked
        // not-saved again after each save.
        fixStateNotSaved();
    }

    /**
     * 通过反射查找mFragments并调用其noteStateNotSaved方法，找到的方法会被缓存
     */
    private void fixStateNotSaved() {
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Fast path, taken once both values are cached.
                if (null != noteStateNotSavedMethod && null != fragments) {
                    noteStateNotSavedMethod.invoke(fragments);
                    return;
                }
                // Starts at the runtime class but checks its direct superclass first, then climbs
                // one level per pass until the simple name is "Activity" or "FragmentActivity".
                Class cls = getActivity().getClass();
                do {
                    cls = cls.getSuperclass();
                } while (!(activityClassNames[0].equals(cls.getSimpleName())
                        || activityClassNames[1].equals(cls.getSimpleName())));
                Field field = findDeclaredField(cls, "mFragments");
                if (null != field) {
                    fragments = field.get(getActivity());
                    noteStateNotSavedMethod = findDeclaredMethod(fragments, "noteStateNotSaved", new Class[]{});
                    if (null != noteStateNotSavedMethod) {
                        noteStateNotSavedMethod.invoke(fragments);
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Looks only in origCls itself; a missing field raises NoSuchFieldException from
     * getDeclaredField to the caller, and a found one is made accessible so private fields can be
     * read.
     */
    private Field findDeclaredField(Class<?> origCls, String field) throws NoSuchFieldException {
        if (origCls == null) {
            throw new NoSuchFieldException();
        }
        try {
            Field f = origCls.getDeclaredField(field);
            f.setAccessible(true);
            return f;
        } finally {
            origCls = origCls.getSuperclass();
        }
    }

    /**
     * Walks from the object's class up to, but not including, Object and returns the first
     * declared method with this name and these parameter types, or null if none matches.
     */
    private Method findDeclaredMethod(Object obj, String method, Class<?>... args) {
        for (Class<?> cls = obj.getClass(); !cls.equals(Object.class); cls = cls.getSuperclass()) {
            try {
                return cls.getDeclaredMethod(method, args);
            } catch (Exception ex) {
                continue;
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View view) {
        infoText = (TextView) view.findViewById(R.id.tv_update_info);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        okButton = (Button) view.findViewById(R.id.btn_ok);
        progressBar = (com.vector.update_app.view.NumberProgressBar) view.findViewById(R.id.npb);
        closeImage = (ImageView) view.findViewById(R.id.iv_close);
        closeLayout = (LinearLayout) view.findViewById(R.id.ll_close);
        topImage = (ImageView) view.findViewById(R.id.iv_top);
        ignoreText = (TextView) view.findViewById(R.id.tv_ignore);
        // With the close control hidden, the ignore link is the only way out, and a forced update
        // has none.
        closeLayout.setVisibility(View.GONE);

        // Arguments must be set before the dialog is shown, because getArguments() is used here
        // without a null check.
        String updataInfo = getArguments().getString("content");
        infoText.setText(updataInfo);
        downloadUrl = getArguments().getString("downloadUrl");
        String title = getArguments().getString("title");
        // Example: a title of "2.1" is shown as 是否升级到2.1版本？.
        titleText.setText(String.format("是否升级到%s版本？", title));
        // getBoolean gives false when the key is missing, so a dialog without "isforce" can be
        // ignored.
        isForce = getArguments().getBoolean("isforce");
        if (isForce) {
            ignoreText.setVisibility(View.GONE);
        } else {
            ignoreText.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Returns without showing on API levels above 16 when the manager is destroyed. Any exception
        // from showing is ignored.
        if (android.os.Build.VERSION.SDK_INT > 16 && manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
        } catch (Exception ex) {
            // 显示失败时忽略
        }
    }

    @Override
    public void dismiss() {
        // Uses the state-loss variant, so a dismiss after the state is saved does not throw.
        // Nothing happens when the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the views that applyTheme touches are already bound.
        applyStyle();
    }


    private void applyStyle() {
        // #ff0066 and the default top image are applied first, then applyArguments runs.
        // The later values are the ones left on screen.
        applyTheme(Color.parseColor("#ff0066"), topImageResId);
        applyArguments();
        bindClickListeners();
    }

    private void applyArguments() {
        // -1 means "not given", so an explicit colour of -1 (opaque white, 0xFFFFFFFF) falls back
        // to defaultColor.
        int dialogColor = getArguments().getInt("update_dialog_values", -1);
        int topResId = getArguments().getInt("top_resId", -1);
        // Each value falls back on its own; for example, giving only a colour applies that colour
        // with the default top image.
        if (-1 == topResId) {
            if (-1 == dialogColor) {
                applyTheme(defaultColor, topImageResId);
            } else {
                applyTheme(dialogColor, topImageResId);
            }
        } else {
            if (-1 == dialogColor) {
                applyTheme(defaultColor, topResId);
            } else {
                applyTheme(dialogColor, topResId);
            }
        }
    }

    @Override
    public void onDestroyView() {
        isShowing = false;
        // Cancels any download started with tag(this), so its callbacks do not reach views that
        // are being destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    private void applyTheme(int dialogColor, int topResId) {
        topImage.setImageResource(topResId);
        // The 4 dp value is converted to pixels for the current density and passed to DrawableUtil
        // together with the colour.
        okButton.setBackgroundDrawable(DrawableUtil.getDrawable(
                DensityUtil.dpToPx(4, getActivity()),
                dialogColor
        ));
        progressBar.setProgressTextColor(dialogColor);
        progressBar.setReachedBarColor(dialogColor);
        // ColorUtil.isTextColorDark picks black text for colours it judges light and white text
        // for the rest.
        okButton.setTextColor(ColorUtil.isTextColorDark(dialogColor)
                ? Color.BLACK
                : Color.WHITE);
    }

    private void bindClickListeners() {
        okButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        ignoreText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // A click without a URL does nothing.
                if (null != downloadUrl) {
                    progressBar.setVisibility(View.VISIBLE);
                    okButton.setVisibility(View.GONE);
                    // The ignore link stays hidden from now on, even if the download fails.
                    ignoreText.setVisibility(View.GONE);
                    startDownload();
                }
                break;

            case R.id.tv_ignore:
                if (null != ignoreCallback) {
                    ignoreCallback.onIgnore();
                } else {
                    // Without a callback, ignoring goes through dismiss(), which only acts while the
                    // activity is alive.
                    dismiss();
                }
                break;
        }
    }

    private void startDownload() {
        OkGo.<File>get(downloadUrl).tag(this)//
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // 文件下载成功: the package goes to the system installer
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // NEW_TASK lets the installer start from a non-activity context, and the
                        // read grant lets it open a content URI.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(Build.VERSION.SDK_INT >= 24
                                ? FileProvider.getUriForFile(hostActivity, hostActivity.getPackageName() + ".fileprovider", response.body())
                                : Uri.fromFile(response.body()), "application/vnd.android.package-archive");
                        hostActivity.startActivity(intent);
                        // Closes the Dialog directly and skips the overridden dismiss(), so the
                        // activity state check there does not run.
                        getDialog().dismiss();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // fraction runs from 0 to 1 and is turned into a percent; for example,
                        // 0.375 becomes 37 after the int cast.
                        progressBar.setProgress((int) (progress.fraction * 100));
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // 文件下载失败
                        Toast.makeText(hostActivity, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                        // The OK button comes back so the user can retry; the ignore link stays
                        // hidden.
                        progressBar.setVisibility(View.GONE);
                        okButton.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Once set, ignoring only calls onIgnore, and the callback is then responsible for dismissing
     * the dialog.
     */
    public void setIgnoreCallback(IgnoreCallback ignoreCallback) {
        this.ignoreCallback = ignoreCallback;
    }

    public interface IgnoreCallback {
        void onIgnore();
    }
}
