/*
 * Opens the video player on a small local file and checks its title, start, stop and back
 * behaviour under Robolectric. The test writes the file, calls the static startVideoPlay from the
 * main screen, and takes the intent it recorded. It builds the player activity from that intent
 * itself, since a started activity is only recorded, not launched. startButton and all find the
 * player's visible, clickable image by walking the whole view tree.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.view.PlayVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

/** Issue 9, job 4: PlayVideoActivity plays a file with its title and back button and releases it on stop. */
public class VideoTest extends ProposalSteps {

    @Test
    public void playsTheVideoWithItsTitleAndReleasesItOnStop() throws Exception {
        File video = AttachmentTest.downloaded("会议.mp4");
        // The file's folder may not exist yet, hence mkdirs before a few bytes are written.
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        TAMainActivity main = signIn("czj", "unit123");
        PlayVideoActivity.startVideoPlay(main, video.getPath());
        Intent intent = started(main, PlayVideoActivity.class);
        assertEquals(video.getPath(), intent.getStringExtra("url"));
        // Built from the recorded intent, so the player gets the same "url" extra checked just
        // above.
        ActivityController<PlayVideoActivity> screen = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        View player = screen.get().findViewById(R.id.nice_video_player);
        assertNotNull(withText(player, "视频"));

        ImageView start = startButton(player);
        clickUp(start);
        ShadowVideoView shadow = shadowOf(find(player, VideoView.class));
        // Tapping start puts the shadowed VideoView into START and hides the start button.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
        assertEquals(View.GONE, start.getVisibility());

        // Pausing and stopping the screen must stop playback and bring the start button back.
        screen.pause().stop();
        assertEquals(ShadowVideoView.STOP, shadow.getCurrentVideoState());
        assertEquals(View.VISIBLE, start.getVisibility());

        clickUp(screen.get().findViewById(R.id.back));
        assertTrue(screen.get().isFinishing());
    }

    /** The player's visible, tappable start button. */
    private static ImageView startButton(View player) {
        for (ImageView image : all(player, ImageView.class)) {
            // isShown needs the view and every ancestor to be visible, so a hidden button is
            // skipped. The first match in tree order wins.
            if (image.isClickable() && image.isShown()) {
                return image;
            }
        }
        // An AssertionError reports a missing button as a test failure carrying this message.
        throw new AssertionError("no start button");
    }

    /**
     * Collects every view of the type in pre-order: the root first, then each child's subtree in
     * child order. A view that is not a ViewGroup adds at most itself.
     */
    private static <T extends View> java.util.List<T> all(View root, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        // The instanceof check in the loop condition ends the loop at once for leaf views, before
        // any cast is tried.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }
}
