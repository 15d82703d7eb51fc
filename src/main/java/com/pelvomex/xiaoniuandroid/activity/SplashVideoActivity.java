/*
 * Plays a bundled welcome video in a full-screen view under register and login buttons. The video
 * starts when the views are set up and again whenever the activity restarts. Register opens
 * registration and keeps this screen in the back stack. Login opens SMS login and finishes this
 * screen. Both use the same slide animation.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.FullScreenVideoView;

/**
 * @描述：视频导航Activity
 *
 * @功能：1.视频播放
 *      2.注册、登录页面导航
 */
public class SplashVideoActivity extends NiuBaseActivity implements View.OnClickListener {

    private FullScreenVideoView videoView = null;//播放视频Video
    private Button btnLogin;        //登录
    private Button btnRegister;     //注册

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        setContentView(R.layout.activity_splash_video);
        initView();
    }

    private void initView() {
        //播放视频
        videoView = (FullScreenVideoView)findViewById(R.id.videoView);
        startVideo();
        btnRegister = (Button) findViewById(R.id.btnRegister);
        btnLogin = (Button) findViewById(R.id.btnLogin);

        btnRegister.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
    }

    /**
     * 获取播放地址，播放视频
     */
    private void startVideo() {
        // 视频资源的原始资源id
        String path = "android.resource://" + getPackageName() + "/" + R.raw.welcome_video;
        // The URI points into the app's own raw resources, so playback needs no file or network
        // access.
        videoView.setVideoURI(Uri.parse(path));
        videoView.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Playback restarts from the beginning each time the user comes back, for example from
        // registration.
        if (videoView != null){//返回页面时重新播放视频
            startVideo();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegister:{//注册
                Intent intent = new Intent(this,UserCenterRegisterActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.btnLogin:{//登录
                Intent intent = new Intent(this,UserLoginSmsActivity.class);
                startActivity(intent);
                // Only login finishes this screen, so Back from registration returns to the video.
                finish();
                break;
            }
            default:
                break;
        }
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);//切换动画

    }
}
