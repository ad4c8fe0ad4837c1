/*
 * Runs the splash screen. initView handles incoming link info, asks the presenter for the init
 * config, and wires the skip button. It also waits for the first layout before initializing screen
 * metrics. The presenter then calls back into this view. A loaded ad image gets a six-second
 * countdown, a failed animation gets a short delay, and both timers hand navigation back to the
 * presenter. The single countDown field holds whichever timer is running, so stopCountDown can
 * cancel it on skip or destroy.
 */
package com.live.fusi.ui.biz.splash.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.constants.CommonConfig;
import com.caldalio.image.widget.FrescoImageView;
import com.caldalio.utils.ScreenUtils;
import com.live.common.base.BaseActivity;
import com.live.common.helper.OutLinkHelper;
import com.live.common.util.LogUtils;
import com.live.common.util.ResourceUtils;
import com.live.common.util.ToastUtils;
import com.live.fusi.R;
import com.live.fusi.databinding.ActivitySplashBinding;
import com.live.fusi.ui.biz.splash.contract.SplashContract;
import com.live.fusi.ui.biz.splash.model.SplashModel;
import com.live.fusi.ui.biz.splash.presenter.SplashPresenter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashModel, SplashPresenter> implements SplashContract.View {

    /**
     * Holds the active timer, or null when none is running or after stopCountDown; each new timer
     * replaces the previous reference.
     */
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initPresenter() {
        binding.setPresenter(presenter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        OutLinkHelper.INSTANCE.receivedLinkInfo(this);

        presenter.getInsteadIcon();

        ToastUtils.debugApp("cid："+ AccountInfoUtils.getCid());
        // Tapping the countdown label skips the ad: it cancels the timer first so its onFinish
        // cannot also navigate, then goes straight to the main screen.
        binding.tvJumpTime.setOnClickListener(v -> {
            stopCountDown();
            presenter.goMain("com.live.fusi.ui.biz.main.activity.MainActivity.Main");
        });
        // Screen size is only reliable after layout. The listener waits until the root reports a
        // nonzero height, then removes itself so ScreenUtils.init runs just once.
        binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (binding.getRoot().getHeight() > 0) {
                    binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                    ScreenUtils.init(SplashActivity.this);
                }
                return false;
            }
        });

    }

    /**
     * Reads the app's own package with GET_SIGNATURES and parses the first signature as an X.509
     * certificate. It takes the SHA-1 digest of the certificate's encoded bytes and formats it
     * with byte2HexFormatted as colon-separated uppercase hex. Checked exceptions are printed and
     * not rethrown.
     */
    public static String getSHA1(Context context) {

        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;

        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();// 将Signature类型对象转换成字节数组
        InputStream input = new ByteArrayInputStream(cert);// 将字节数组转换成输入流
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    // 这里是将获取到的数组转化为16进制的字符串
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so -1 becomes "ffffffff"; the
            // length checks below trim or pad every byte to exactly two digits.
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1)
                h = "0" + h;
            // Keeps the last two hex digits, so "ffffffff" becomes "ff" and is appended as "FF"; a
            // single digit such as "5" was already padded to "05" above.
            if (l > 2)
                h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            // The colon goes only between bytes, so the bytes {0x0A, -1} give "0A:FF" with no
            // trailing separator.
            if (i < (arr.length - 1))
                str.append(':');
        }
        return str.toString();
    }




    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadLocalAdPicSuccess(File file) {
        binding.yivAdvertise.setVisibility(View.VISIBLE);
        // Builds a Fresco controller for the local file URI; auto-play lets an animated ad image
        // run without further calls.
        AbstractDraweeController mDraweeController =
                Fresco.newDraweeControllerBuilder()
                        .setUri("file://" + file.getAbsolutePath())
                        .setAutoPlayAnimations(true)
                        .build();
        if (binding.yivAdvertise instanceof FrescoImageView) {
            binding.yivAdvertise.setController(mDraweeController);
        }
        binding.tvJumpTime.setVisibility(View.VISIBLE);
        // A six-second timer ticking every second; each tick writes the remaining whole seconds
        // into the jump_time string in place of the #TIME# placeholder.
        countDown = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 5999 ms shows as 5 and anything under 1000
                // ms gives 0.
                long time = millisUntilFinished / 1000;
                // When less than a second remains, it navigates at once through onFinish and
                // cancels the timer, without showing a zero on the label.
                if (time == 0) {
                    countDown.onFinish();
                    countDown.cancel();
                } else {
                    binding.tvJumpTime.setText(ResourceUtils.getString(R.string.jump_time).replace("#TIME#", time + ""));
                }
            }

            @Override
            public void onFinish() {
                presenter.goMainFromAdv();
            }
        }.start();
    }

    @Override
    public void onCheckAreaResult(boolean simplifiedChinese, boolean isChina, Boolean chineseIP) {
        // Diagnostics only appear in debug builds. A null chineseIP means the IP lookup has not
        // returned and gets its own "not obtained" label instead of yes or no.
        if (CommonConfig.DEBUG_MODE) {
            binding.chineseCheckResult.setText("是否為中國地區:" + isChina + "\n 簡體中文：" + simplifiedChinese + "\n是否為中國IP："+ (chineseIP==null?"未獲取": chineseIP?"是":"否"));
        }
    }

    @Override
    public void startLocalAnimationPicFailed() {
        // Used when the local animation fails: a 1.5-second delay with no visible countdown, then
        // presenter.goIn instead of the ad path's goMainFromAdv.
        countDown = new CountDownTimer(1500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                if (time == 0) {
                    countDown.onFinish();
                    countDown.cancel();
                }
            }

            @Override
            public void onFinish() {
                presenter.goIn();
            }
        }.start();
    }

    @Override
    public void loadLocalAdPicFailed(String msg) {
        // INVISIBLE rather than GONE, so the ad view keeps its layout space and the rest of the
        // splash layout does not shift.
        binding.yivAdvertise.setVisibility(View.INVISIBLE);
        LogUtils.e(msg + " SplashActivity");
    }

    @Override
    public Intent getIntent() {
        return super.getIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountDown();
    }

    /**
     * Nulls the field after cancelling, so repeated calls, such as a skip followed by onDestroy,
     * do nothing the second time.
     */
    public void stopCountDown() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }
}
