/*
 * Plays one video, whose address arrives in the launching intent's "url" extra, through an
 * IJK-backed player with a titled controller whose share button is hidden. startVideoPlay builds
 * that intent, and onCreate wires the player and the back icon. Playback is released through the
 * shared player manager whenever the activity stops, and the back key goes to that manager first.
 */
package com.td.android.dzta.ta.activity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.githang.statusbar.StatusBarCompat;
import com.jakewharton.rxbinding2.view.RxView;
import com.td.android.dzta.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;

public class PlayVideoActivity extends AppCompatActivity {

    private NiceVideoPlayer mNiceVideoPlayer;
    private ImageView back;
    private String videoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.theme));
        setContentView(R.layout.activity_play_video);
        back = findViewById(R.id.back);
        videoUrl = getIntent().getStringExtra("url");

        mNiceVideoPlayer = findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK); // IjkPlayer
        // The url is null if the activity was started without the extra, and it is passed to setUp
        // unchanged.
        mNiceVideoPlayer.setUp(videoUrl, null);


        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle("视频");
        controller.imageView().setImageResource(R.mipmap.mrr);
        mNiceVideoPlayer.setController(controller);
        // Hide the controller's share button, which has no public accessor
        try {
            // The field is looked up by name on the controller's runtime class. If that class does
            // not declare it, or the cast fails, the catch block logs the error and the share
            // button stays visible.
            Field shareField = controller.getClass().getDeclaredField("mShare");
            shareField.setAccessible(true);
            TextView shareView = (TextView) shareField.get(controller);
            shareView.setVisibility(View.GONE);


        } catch (Exception e) {
            e.printStackTrace();
        }

        RxView.clicks(back).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Release runs on every stop, not only on finish, so the player is also freed when another
        // activity covers this one.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the manager reports that it handled the press, the activity stays open. Only
        // otherwise does the normal back behaviour finish it.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    public static void startVideoPlay(Context context, String url) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        // The extra key must match the one onCreate reads.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
