/*
 * Checks the Find tab against a server started for each test. Each test launches MainActivity as a
 * visitor, because the phone number is null, and opens the Find tab. One test drives the page's
 * JavaScript bridge through JobRun.js, then the second floor reached by a long pull. Another runs
 * the QR scan through scan(), which feeds the scanner's result back to MainActivity. The third
 * picks a city and checks how it is shortened.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.ixlavia.ouc.JobRun;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.User;
import com.ixlavia.ouc.mvp.ui.activity.ChoiceTeacherActivity;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.IntentionLabelActivity;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.SelectCityActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Find tab (JOBS #19): its page chosen by user type, the page's bridge, the second floor, the
 * QR scan and the city pick.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = JobRun.start();
    }

    @After
    public void tearDown() {
        // The scanned text is set statically on CaptureActivity, so it is cleared here; a value
        // left by one test would otherwise be returned by the next scan.
        CaptureActivity.setDeviceScannedText(null);
        JobRun.stop(server);
    }

    @Test
    public void findPageWithItsBridgeAndSecondFloor() {
        MainActivity main = JobRun.launch(server, null);
        FindFragment find = JobRun.tab(main, R.id.tabFind, FindFragment.class);
        WebView web = JobRun.webView(find.getView().findViewById(R.id.webLayout));
        // The loaded URL is matched only by its prefix, since the shareId value that follows is
        // not fixed.
        JobRun.waitUntil("the find page", () -> JobRun.loadedUrl(web) != null && JobRun.loadedUrl(web).startsWith("http://app.example/find/index.html?from=app&shareId="));
        assertEquals("民航职工圆梦大学", ((TextView) find.getView().findViewById(R.id.tvName)).getText().toString());

        // a visitor's page gets no user info; a chosen label set is handed over
        JobRun.js(web, "Phone", "needUserInfo");
        // For a visitor, needUserInfo loads appUserInfo with an empty string argument.
        assertEquals("javascript:appUserInfo('')", JobRun.loadedUrl(web));
        // a page of another site, gone to from the find page, is answered nothing
        web.loadUrl("http://elsewhere.example/page.html");
        JobRun.js(web, "Phone", "needUserInfo");
        // After the WebView has gone to another host, needUserInfo leaves the loaded URL
        // unchanged, so no answer was loaded into that page.
        assertEquals("http://elsewhere.example/page.html", JobRun.loadedUrl(web));
        // The label set stored in the disk cache under "IntentionLabel" is passed verbatim inside
        // appLabelInfo.
        CacheDiskUtils.getInstance().put("IntentionLabel", "[{\"id\":2}]");
        JobRun.js(web, "Phone", "needLabelInfo");
        assertEquals("javascript:appLabelInfo('[{\"id\":2}]')", JobRun.loadedUrl(web));

        // Intents started earlier are cleared, so that each nextStarted below checks only what the
        // following bridge call started.
        JobRun.drainStarted();
        JobRun.js(web, "androidjsbridge", "goNativeWeb", "http://app.example/find/article.html");
        assertEquals("http://app.example/find/article.html",
                JobRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL));
        JobRun.js(web, "Phone", "openLabel");
        JobRun.nextStarted(IntentionLabelActivity.class);
        JobRun.js(web, "Phone", "Discount");
        // As a visitor, both Discount and selectTeacher lead to phone login.
        JobRun.nextStarted(PhoneLoginActivity.class);
        JobRun.js(web, "Phone", "selectTeacher");
        JobRun.nextStarted(PhoneLoginActivity.class);

        // a long pull opens the second floor, whose links open in the web screen
        SmartRefreshLayout refresh = find.getView().findViewById(R.id.refreshLayout);
        // Refresh is switched on so that the layout takes the pull gesture below.
        refresh.setEnableRefresh(true);
        pull(refresh);
        WebView second = JobRun.webView(find.getView().findViewById(R.id.secondFloorContent));
        assertEquals("http://app.example/find/second-floor.html", JobRun.loadedUrl(second));
        // The second floor's WebViewClient is called directly, as a link tap would call it; the
        // link should open in CustomWebActivity with the URL in EXTRA_URL.
        shadowOf(second).getWebViewClient().shouldOverrideUrlLoading(second, "http://app.example/find/event.html");
        assertEquals("http://app.example/find/event.html",
                JobRun.nextStarted(CustomWebActivity.class).getStringExtra(CustomWebActivity.EXTRA_URL));

        // a visitor who logs in from here is offered the advisers
        JobRun.logIn(server, "13800000003");
        // After login, this waits for the gift bean to be set; only then does selectTeacher open
        // ChoiceTeacherActivity instead of login.
        JobRun.waitUntil("the gift check", () -> User.Instance().getGiftBean() != null);
        JobRun.drainStarted();
        JobRun.js(web, "Phone", "selectTeacher");
        JobRun.nextStarted(ChoiceTeacherActivity.class);
    }

    @Test
    public void scannedAddressOpensInBrowserOtherTextOnlyShows() {
        MainActivity main = JobRun.launch(server, null);
        FindFragment find = JobRun.tab(main, R.id.tabFind, FindFragment.class);
        // Camera permission is granted so the QR button starts the scanner.
        JobRun.grant(Manifest.permission.CAMERA);
        JobRun.drainStarted();

        CaptureActivity.setDeviceScannedText("https://app.example/scan/course.html");
        scan(main, find);
        assertEquals("扫描结果为：https://app.example/scan/course.html", JobRun.toast());
        // An https address is both toasted and opened by an ACTION_VIEW intent whose data is that
        // address.
        Intent browser = JobRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example/scan/course.html", browser.getDataString());

        CaptureActivity.setDeviceScannedText("ABC-123");
        scan(main, find);
        assertEquals("扫描结果为：ABC-123", JobRun.toast());
        // Text that is not an address is only toasted, and no intent is started.
        assertNull(JobRun.nextStarted());
    }

    @Test
    public void pickedCityShowsInTheHeaderShortened() {
        MainActivity main = JobRun.launch(server, null);
        FindFragment find = JobRun.tab(main, R.id.tabFind, FindFragment.class);
        TextView city = find.getView().findViewById(R.id.cityTransparent);
        assertEquals("广州", city.getText().toString());
        JobRun.drainStarted();
        JobRun.click(find.getView().findViewById(R.id.layoutCityTransparent));
        SelectCityActivity select = JobRun.start(JobRun.nextStarted(SelectCityActivity.class));

        RecyclerView list = select.findViewById(R.id.cityList);
        // The city list is waited on until it holds all 34 entries, then searched by name.
        JobRun.waitUntil("the city list", () -> list.getAdapter().getItemCount() == 34);
        int index = 0;
        while (!"乌鲁木齐".equals(((com.ixlavia.ouc.mvp.ui.adapter.SelectCityAdapter) list.getAdapter()).getItem(index).getName())) {
            index++;
        }
        JobRun.clickItem(list, index);

        assertTrue(select.isFinishing());
        // 乌鲁木齐 is four characters and shows as its first two plus "..."; 广州, at two characters,
        // was shown whole. The same text appears in both header views.
        assertEquals("乌鲁...", city.getText().toString());
        assertEquals("乌鲁...", ((TextView) find.getView().findViewById(R.id.city)).getText().toString());
    }

    /** The QR button starts the scanner for result; the scanner's answer goes back to the tab. */
    private static void scan(MainActivity main, FindFragment find) {
        JobRun.click(find.getView().findViewById(R.id.imgQrcodeTransparent));
        Intent intent = JobRun.nextStarted(CaptureActivity.class);
        // The scanner is built with the very intent the tab started, and its result code and
        // intent are handed to MainActivity as a startActivityForResult reply. Idling the main
        // looper then runs the posted work, such as the toast and the browser intent.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        shadowOf(main).receiveResult(intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finger pulling the page far down and letting go. */
    private static void pull(View view) {
        // All events share downTime t. The finger goes down at y=10 and moves in 60-pixel steps to
        // y=3000, one step per 60 ms of event time. It lifts at t+3100, after the last move at
        // t+3000. The looper is then idled so the layout's posted work runs.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 3000; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 3100, MotionEvent.ACTION_UP, x, 3000, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
