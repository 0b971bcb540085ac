package com.ixlavia.learnservice.mvp.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.LearnServiceConstants;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookTermBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnTextBookFirmOrderActivity;
import com.ixlavia.learnservice.mvp.ui.event.LearnTextBookOrderEvent;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WebRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Textbooks (JOBS #57). The Me page's 配教材 goes to the learning module's textbook list, which
 * this source does not hold (the router's not-found path); that host sets the student and shows a
 * term's textbooks and the orders, as these tests do: choosing books, confirming the order with
 * the delivery address, and each term state's actions.
 */
@RunWith(RobolectricTestRunner.class)
public class TextbookTest {
    private StubServer server;
    private int orderListRequests;

    @Before
    public void setUp() {
        server = WebRun.start();
    }

    @After
    public void tearDown() {
        LearnServiceConstants.LEARN_STUDENT_ID = "";
        WebRun.stop(server);
    }

    @Test
    public void studentChoosesTextbooksAndConfirmsWithAddress() {
        MainActivity main = WebRun.launch(server, "13800000001");
        WebMeFragment me = WebRun.tab(main, com.ixlavia.ouc.R.id.tabMe, WebMeFragment.class);
        WebRun.js(WebRun.webView(me.getView().findViewById(com.ixlavia.ouc.R.id.webContainer)), "Phone", "TeachMaterial");
        Postcard list = WebRun.waitLost("/learn/LearnTextbookListActivity");
        LearnServiceConstants.LEARN_STUDENT_ID = list.getExtras().getString("USER_ID");

        View page = host(LearnTextbookFragment.newInstance(term("1", book("b1", "大学语文", "28.00", "0"), book("b2", "行政管理学", "32.50", "0"))));
        assertEquals("2023秋季学期", ((TextView) page.findViewById(R.id.termName)).getText().toString());
        assertEquals("(共2本)", ((TextView) page.findViewById(R.id.bookTotalNum)).getText().toString());
        Button buy = page.findViewById(R.id.oneBtn);
        assertEquals("立即购买", buy.getText().toString());
        WebRun.drainStarted();
        WebRun.click(buy);
        assertEquals("请先选择需要购买的课本", WebRun.toast());

        RecyclerView books = page.findViewById(R.id.recyclerView);
        WebRun.clickItem(books, 1);
        WebRun.click(buy);
        Intent order = WebRun.nextStarted(LearnTextBookFirmOrderActivity.class);
        ArrayList<LearnTextbookBean> chosen = order.getParcelableArrayListExtra(LearnTextBookFirmOrderActivity.EXTRA_TEXTBOOKS);
        assertEquals(1, chosen.size());
        assertEquals("b2", chosen.get(0).getTextbookId());

        LearnTextBookFirmOrderActivity confirm = WebRun.start(order);
        View root = confirm.getWindow().getDecorView();
        WebRun.waitText(root, "广东省广州市白云区机场路100号");
        WebRun.waitText(root, "张晓书  13800000001");
        WebRun.waitText(root, "共1本  合计：￥32.50");
        assertEquals("提交订单", ((TextView) confirm.findViewById(R.id.learnSubmitOrder)).getText().toString());
    }

    @Test
    public void orderWithoutDeliveryAddressAsksForOne() {
        MainActivity main = WebRun.launch(server, null);
        LearnServiceConstants.LEARN_STUDENT_ID = "st1002";
        WebRun.drainStarted();
        LearnTextBookFirmOrderActivity.startActivity(main, "term-2", true,
                new ArrayList<>(Arrays.asList(book("b1", "大学语文", "28.00", "0"))));
        LearnTextBookFirmOrderActivity confirm = WebRun.start(WebRun.nextStarted(LearnTextBookFirmOrderActivity.class));
        View root = confirm.getWindow().getDecorView();
        WebRun.waitText(root, "暂无收货地址");
        WebRun.click(confirm.findViewById(R.id.learnSubmitOrder));
        assertEquals("请先填写收货地址", WebRun.toast());
        assertEquals("st1002", WebRun.waitLost("/learn/LearnAddressActivity").getExtras().getString("USER_ID"));
    }

    @Test
    public void eachTermStateOffersItsActions() {
        WebRun.launch(server, null);
        View none = host(LearnTextbookFragment.newInstance(term("0")));
        assertEquals(View.VISIBLE, none.findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.headerLayout).getVisibility());

        LearnTextbookTermBean late = term("4");
        late.setBuyCourseEndDate("2023-09-30");
        View closed = host(LearnTextbookFragment.newInstance(late));
        assertEquals("购买教材截至时间：2023-09-30", ((TextView) closed.findViewById(R.id.txtTimeOut)).getText().toString());

        // all bought: only the orders
        EventBus.getDefault().register(this);
        try {
            View bought = host(LearnTextbookFragment.newInstance(term("3", book("b1", "大学语文", "28.00", "1"))));
            WebRun.click(bought.findViewById(R.id.btnThree));
            assertEquals(1, orderListRequests);

            // some left: buying again turns on the choice, going back turns it off
            View partly = host(LearnTextbookFragment.newInstance(term("3", book("b1", "大学语文", "28.00", "1"), book("b2", "行政管理学", "32.50", "0"))));
            Button one = partly.findViewById(R.id.btnOne);
            Button two = partly.findViewById(R.id.btnTwo);
            WebRun.click(two);
            assertEquals("确认购买", one.getText().toString());
            assertEquals("返回", two.getText().toString());
            WebRun.click(two);
            assertEquals("已购买，查看订单", one.getText().toString());
            WebRun.click(one);
            assertEquals(2, orderListRequests);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscriber(tag = "learnService/to_my_textbook_order_list")
    private void onOrderList(LearnTextBookOrderEvent event) {
        orderListRequests++;
    }

    /** Shows a fragment in an activity, as the learning module's host would, and returns its view. */
    private static View host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebRun.waitUntil("the page", () -> fragment.getView() != null);
        assertTrue(fragment.isAdded());
        return fragment.getView();
    }

    private static LearnTextbookTermBean term(String status, LearnTextbookBean... books) {
        LearnTextbookTermBean term = new LearnTextbookTermBean();
        term.setTermId("term-1");
        term.setTermName("2023秋季学期");
        term.setStatus(status);
        term.setTotalNumber(String.valueOf(books.length));
        term.setBuyCourseEndDate("2023-10-31");
        term.setTextbooks(new ArrayList<>(Arrays.asList(books)));
        return term;
    }

    private static LearnTextbookBean book(String id, String name, String price, String isBuy) {
        LearnTextbookBean book = new LearnTextbookBean();
        book.setTextbookId(id);
        book.setTextbookName(name);
        book.setCourseName(name);
        book.setPrice(price);
        book.setIsBuy(isBuy);
        return book;
    }
}
