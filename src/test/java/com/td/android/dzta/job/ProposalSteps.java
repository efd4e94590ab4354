package com.td.android.dzta.job;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.net.ta.TaApi;
import com.td.android.dzta.net.ta.call.OnUpFileCallBack;
import com.td.android.dzta.net.ta.model.UpFileModel;
import com.td.android.dzta.ta.activity.main.TAMainActivity;
import com.td.android.dzta.ta.activity.ta.all.view.TaAllListActivity;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.list.view.TaListActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps shared by the detail, attachment and handling-unit tests: earlier steps of a proposal's way
 * made through TaApi calls, and the way from the main screen to a proposal's detail.
 */
abstract class ProposalSteps extends AppTestBase {

    /**
     * Each test has its own external storage, while FileProvider keeps the roots it resolved first
     * for the whole run.
     */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Uploads the files as the signed-in user; the ids joined as the forms join them ("3,7,"). */
    static String upload(Activity context, File... files) {
        StringBuilder ids = new StringBuilder();
        boolean[] done = {false};
        new TaApi(context).upFileFile(List.of(files), new OnUpFileCallBack() {
            @Override
            public void onProgress(String progress) {
            }

            @Override
            public void onSuccess(List<UpFileModel.DataDTO> data) {
                data.forEach(d -> ids.append(d.getId()).append(","));
                done[0] = true;
            }

            @Override
            public void onFail(String error) {
                throw new AssertionError(error);
            }
        });
        waitFor("the upload", () -> done[0]);
        return ids.toString();
    }

    /**
     * As the office: enters a proposal and hands it straight to 财政局 (czj) as sponsor (转办), with
     * the given uploaded files; returns its id. Leaves the office signed in.
     */
    static String assignedToCzj(String reason, String attachIds) {
        TAMainActivity office = signIn("office", "office123");
        ok("转办", cb -> new TaApi(office).getTransformData("7", "张三", "1", reason, "  内容：" + reason,
                "4", "财政局", "", "", "请认真办理", "2026-12-31", attachIds, cb));
        return idOf(office, reason);
    }

    /** The file at the given name with these bytes on external storage (where FilePicker looks). */
    static File file(String name, byte[] bytes) throws java.io.IOException {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), bytes);
        return file;
    }

    /** Main screen → 应用 → the tile (待办列表 or 提案列表) → the row of the reason → the detail. */
    static TaInfoActivity openDetail(TAMainActivity main, boolean pending, String reason) {
        Activity list = openList(main, pending);
        return openLoaded(list, reason);
    }

    static Activity openList(TAMainActivity main, boolean pending) {
        return pending ? tile(main, R.id.waitDoList, TaListActivity.class) : tile(main, R.id.allTaList, TaAllListActivity.class);
    }

    /** Taps the list row showing the reason and returns the detail it opens, loaded. */
    static TaInfoActivity openLoaded(Activity list, String reason) {
        TaInfoActivity detail = openRow(list, reason);
        waitFor("the detail's content", () -> text(tab(detail, 0), R.id.ay).startsWith(reason));
        settle();
        return detail;
    }

    /** The view of the detail's tab: 0 提案内容, 1 承办单位回复, 2 提案反馈. */
    static View tab(TaInfoActivity detail, int index) {
        String name = new String[]{"TaContentFragment", "CbdwReplyFragment", "TaInfoFkListFragment"}[index];
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(name) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + name);
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /** Taps 操作 once the flags are in and returns the offered items, in order. */
    static List<String> menu(TaInfoActivity detail) {
        settle();
        clickUp(withText(detail.getWindow().getDecorView(), "操作"));
        idle();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());
        List<String> items = new ArrayList<>();
        for (TextView t : texts(list.getWindow().getDecorView())) {
            items.add(t.getText().toString());
        }
        return items;
    }

    /** Waits until the latest dialog shows the text. */
    static void shows(String text) {
        waitFor("dialog with " + text, () -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }
}
