/*
 * One Robolectric test of the 办理进度 screen. lisi opens a proposal from the 我领衔 list and picks 办理进度
 * from the detail's menu. The test checks the URL the screen's web view loaded, fetches that page
 * from the test server, and checks the step order and current status. It then checks that the
 * screen's own step views show the same steps.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.td.android.dzta.AppTestBase;
import com.td.android.dzta.R;
import com.td.android.dzta.ta.activity.ta.info.view.TaInfoActivity;
import com.td.android.dzta.ta.activity.ta.mylx.view.TaMyLxListActivity;
import com.td.android.dzta.ta.activity.ta.progress.view.TaProgressActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Issue 10, job 4: 操作 → 办理进度 shows the server's step page of the proposal. */
public class ProgressTest extends AppTestBase {

    @Test
    public void progressShowsTheServersStepPage() throws Exception {
        TaMyLxListActivity mine = tile(signIn("lisi", "member123"), R.id.myTaList, TaMyLxListActivity.class);
        TaInfoActivity info = openRow(mine, "关于完善基层医疗设施的建议");
        menu(info, "办理进度");
        TaProgressActivity progress = opened(info, TaProgressActivity.class);
        assertEquals("办理进度", text(progress, R.id.actionBarTitle));

        // The WebView is nested two levels inside the R.id.web container: it is the first child of
        // the container's first child.
        WebView web = (WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) progress.findViewById(R.id.web))
                .getChildAt(0)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/general/dzta/public/index.php/api/stepListH5?proposal_id=2", url);
        String page;
        // The shadow WebView only records the loaded URL, so the page is read straight from the
        // server to check its content.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("关于完善基层医疗设施的建议"));
        // Comparing indexOf values checks the order of the steps: 提交提案, then 审查：立案, then 交办.
        assertTrue(page, page.indexOf("提交提案") < page.indexOf("审查：立案"));
        assertTrue(page, page.indexOf("审查：立案") < page.indexOf("交办"));
        assertTrue(page, page.contains("当前状态：待签收"));

        // The same steps from stepList in the screen's own step views.
        waitFor("the step views", () -> withText(progress.findViewById(R.id.hflowview4), "交办") != null);
        assertTrue(texts(progress.findViewById(R.id.stepView)).get(0).getText().toString().startsWith("提交提案"));
    }
}
