/*
 * Robolectric tests for the learning module's textbook screens, opened from the Me page or started
 * directly. The first test follows the Me page's TeachMaterial call to the textbook-list route,
 * copies the Postcard's USER_ID into LEARN_STUDENT_ID as a host would, and then hosts the
 * fragments itself. The other tests set that static directly, and tearDown resets it to "". host
 * shows a fragment in a bare FragmentActivity, and term and book build the beans the fragments
 * read. orderListRequests counts order-list EventBus events while the test is registered.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.flyco.dialog.widget.NormalDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.app.LearnServiceConstants;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookTermBean;
import com.ixlavia.learnservice.mvp.ui.activity.LearnOrderLogisticsActivity;
import com.ixlavia.learnservice.mvp.ui.activity.LearnTextBookFirmOrderActivity;
import com.ixlavia.learnservice.mvp.ui.event.LearnTextBookOrderEvent;
import com.ixlavia.ouc.mvp.ui.activity.MainActivity;
import com.ixlavia.ouc.mvp.ui.fragment.WebMeFragment;
import com.ixlavia.ouc.JobRun;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Textbooks (JOBS #57). The Me page's 配教材 goes to the learning module's textbook list, which
 * this source does not hold (the router's not-found path); that host sets the student and shows a
 * term's textbooks and the orders, as these tests do: choosing books, submitting the order to the
 * delivery address, the orders with receipt and delivery, and each term state's actions.
 */
@RunWith(RobolectricTestRunner.class)
public class TextbookTest {
    private StubServer server;
    /**
     * Raised by onOrderList only while this test is registered on EventBus. It starts at 0 for
     * each test instance.
     */
    private int orderListRequests;

    @Before
    public void setUp() {
        server = JobRun.start();
    }

    @After
    public void tearDown() {
        // The student id is static, so it is cleared here to keep one test's student from carrying
        // into the next.
        LearnServiceConstants.LEARN_STUDENT_ID = "";
        JobRun.stop(server);
    }

    @Test
    public void studentOrdersTextbooksAndReceivesThem() {
        MainActivity main = JobRun.launch(server, "13800000001");
        WebMeFragment me = JobRun.tab(main, com.ixlavia.ouc.R.id.tabMe, WebMeFragment.class);
        JobRun.js(JobRun.webView(me.getView().findViewById(com.ixlavia.ouc.R.id.webContainer)), "Phone", "TeachMaterial");
        Postcard list = JobRun.waitLost("/learn/LearnTextbookListActivity");
        // The route carries the student as USER_ID. The test stores it where the order screens
        // read the current student.
        LearnServiceConstants.LEARN_STUDENT_ID = list.getExtras().getString("USER_ID");

        // Status "1" with two unbought books. The header shows the term name and "(共2本)", because
        // term sets totalNumber from the number of books passed, here 2.
        View page = host(LearnTextbookFragment.newInstance(term("1", book("tb101", "管理学基础", "28.00", "0"), book("tb102", "经济学基础", "32.50", "0"))));
        assertEquals("2024年秋季学期", ((TextView) page.findViewById(R.id.termName)).getText().toString());
        assertEquals("(共2本)", ((TextView) page.findViewById(R.id.bookTotalNum)).getText().toString());
        Button buy = page.findViewById(R.id.oneBtn);
        assertEquals("立即购买", buy.getText().toString());
        // Earlier starts are drained so that nextStarted below returns the order page.
        JobRun.drainStarted();
        // Buying with nothing selected is refused with a toast and starts nothing.
        JobRun.click(buy);
        assertEquals("请先选择需要购买的课本", JobRun.toast());

        RecyclerView books = page.findViewById(R.id.recyclerView);
        // Selecting only row 1 puts just tb102 into the parcelable list the order page receives.
        JobRun.clickItem(books, 1);
        JobRun.click(buy);
        Intent order = JobRun.nextStarted(LearnTextBookFirmOrderActivity.class);
        ArrayList<LearnTextbookBean> chosen = order.getParcelableArrayListExtra(LearnTextBookFirmOrderActivity.EXTRA_TEXTBOOKS);
        assertEquals(1, chosen.size());
        assertEquals("tb102", chosen.get(0).getTextbookId());

        LearnTextBookFirmOrderActivity confirm = JobRun.start(order);
        View root = confirm.getWindow().getDecorView();
        // The address and contact come from the stub server for this student. The total line shows
        // 1 book at ￥32.50, the price of the single chosen book.
        JobRun.waitText(root, "广东省广州市白云区机场路100号");
        JobRun.waitText(root, "张晓书  13800000001");
        JobRun.waitText(root, "共1本  合计：￥32.50");
        TextView submit = confirm.findViewById(R.id.learnSubmitOrder);
        assertEquals("提交订单", submit.getText().toString());
        JobRun.click(submit);
        // A successful submission finishes the confirm page and then shows the success toast.
        JobRun.waitUntil("the order", confirm::isFinishing);
        assertEquals("下单成功", JobRun.toast());

        // my orders: the new one waits for delivery, the one in delivery is received, then its delivery shown
        RecyclerView orders = host(LearnTextbookMyOrderFragment.newInstance()).findViewById(R.id.recyclerView);
        // The new order is row 0 and waits for delivery, so it has no delivery button. Row 1 is
        // already being delivered.
        JobRun.waitText(orders, "待发货");
        View fresh = row(orders, 0);
        assertEquals("经济学基础", ((TextView) fresh.findViewById(R.id.learn_order_books)).getText().toString());
        assertEquals("合计：￥32.50", ((TextView) fresh.findViewById(R.id.learn_order_price)).getText().toString());
        assertEquals(View.GONE, fresh.findViewById(R.id.btn_check_logistics).getVisibility());
        assertEquals("配送中", ((TextView) row(orders, 1).findViewById(R.id.learn_order_status)).getText().toString());
        // Confirming receipt asks through a NormalDialog first. Accepting it changes the status to
        // signed and hides the receipt button.
        JobRun.click(row(orders, 1).findViewById(R.id.btn_confirm_receipt));
        NormalDialog ask = JobRun.shownDialog(NormalDialog.class);
        JobRun.click(JobRun.text(ask.getWindow().getDecorView(), "确认收货"));
        JobRun.waitText(orders, "已签收");
        assertEquals(View.GONE, row(orders, 1).findViewById(R.id.btn_confirm_receipt).getVisibility());
        // Drained so that the next started intent is the delivery page opened by this click.
        JobRun.drainStarted();
        JobRun.click(row(orders, 1).findViewById(R.id.btn_check_logistics));
        LearnOrderLogisticsActivity delivery = JobRun.start(JobRun.nextStarted(LearnOrderLogisticsActivity.class));
        View shown = delivery.getWindow().getDecorView();
        JobRun.waitText(shown, "快递公司：顺丰速运");
        JobRun.waitText(shown, "运单号：SF1300000001");
        JobRun.waitText(shown, "配送状态：已签收");
        RecyclerView traces = delivery.findViewById(R.id.learnLogisticsList);
        // Three traces are expected, and row 0 holds the signed entry.
        assertEquals(3, traces.getAdapter().getItemCount());
        assertEquals("已签收，签收人：本人", ((TextView) row(traces, 0).findViewById(R.id.learn_trace_content)).getText().toString());
    }

    @Test
    public void aTextbookAlreadyOrderedIsRefused() {
        MainActivity main = JobRun.launch(server, null);
        // Set directly, because this test starts the confirm page without going through the Me
        // page and the route.
        LearnServiceConstants.LEARN_STUDENT_ID = "st1001";
        JobRun.drainStarted();
        // Opens the confirm page for term "t24b" with one book, tb103, and passes false as the
        // flag.
        LearnTextBookFirmOrderActivity.startActivity(main, "t24b", false,
                new ArrayList<>(Arrays.asList(book("tb103", "公共关系学", "26.00", "0"))));
        LearnTextBookFirmOrderActivity confirm = JobRun.start(JobRun.nextStarted(LearnTextBookFirmOrderActivity.class));
        JobRun.waitText(confirm.getWindow().getDecorView(), "张晓书  13800000001");
        JobRun.click(confirm.findViewById(R.id.learnSubmitOrder));
        // The server refuses a book that was already bought, with a toast naming it. The page
        // stays open.
        JobRun.waitUntil("the answer", () -> "教材已购买：公共关系学".equals(JobRun.toast()));
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void orderWithoutDeliveryAddressAsksForOne() {
        MainActivity main = JobRun.launch(server, null);
        // Student "st1002" has no delivery address in the stub data, so the page shows the
        // no-address text.
        LearnServiceConstants.LEARN_STUDENT_ID = "st1002";
        JobRun.drainStarted();
        LearnTextBookFirmOrderActivity.startActivity(main, "term-2", true,
                new ArrayList<>(Arrays.asList(book("b1", "大学语文", "28.00", "0"))));
        LearnTextBookFirmOrderActivity confirm = JobRun.start(JobRun.nextStarted(LearnTextBookFirmOrderActivity.class));
        View root = confirm.getWindow().getDecorView();
        JobRun.waitText(root, "暂无收货地址");
        JobRun.click(confirm.findViewById(R.id.learnSubmitOrder));
        // Submitting without an address toasts, then goes to the address route with this student
        // as USER_ID.
        assertEquals("请先填写收货地址", JobRun.toast());
        assertEquals("st1002", JobRun.waitLost("/learn/LearnAddressActivity").getExtras().getString("USER_ID"));
    }

    @Test
    public void eachTermStateOffersItsActions() {
        JobRun.launch(server, null);
        // Status "0": the empty layout is shown and the header is hidden.
        View none = host(LearnTextbookFragment.newInstance(term("0")));
        assertEquals(View.VISIBLE, none.findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.headerLayout).getVisibility());

        // Status "4": the closed text uses the term's end date. The default "2023-10-31" set by
        // term is replaced first, so the text shows the new date.
        LearnTextbookTermBean late = term("4");
        late.setBuyCourseEndDate("2023-09-30");
        View closed = host(LearnTextbookFragment.newInstance(late));
        assertEquals("购买教材截至时间：2023-09-30", ((TextView) closed.findViewById(R.id.txtTimeOut)).getText().toString());

        // all bought: only the orders
        EventBus.getDefault().register(this);
        try {
            // Status "3" with every book bought: btnThree posts one order-list event, so the count
            // becomes 1.
            View bought = host(LearnTextbookFragment.newInstance(term("3", book("tb101", "管理学基础", "28.00", "1"))));
            JobRun.click(bought.findViewById(R.id.btnThree));
            assertEquals(1, orderListRequests);

            // some left: buying again turns on the choice, going back turns it off
            View partly = host(LearnTextbookFragment.newInstance(term("3", book("tb101", "管理学基础", "28.00", "1"), book("tb102", "经济学基础", "32.50", "0"))));
            // Some books are left. btnTwo switches into choosing, relabelling the buttons, and a
            // second tap switches back. btnOne then requests the order list, so the count becomes
            // 2.
            Button one = partly.findViewById(R.id.btnOne);
            Button two = partly.findViewById(R.id.btnTwo);
            JobRun.click(two);
            assertEquals("确认购买", one.getText().toString());
            assertEquals("返回", two.getText().toString());
            JobRun.click(two);
            assertEquals("已购买，查看订单", one.getText().toString());
            JobRun.click(one);
            assertEquals(2, orderListRequests);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The tag must match the posted tag, or orderListRequests never rises.
     */
    @Subscriber(tag = "learnService/to_my_textbook_order_list")
    private void onOrderList(LearnTextBookOrderEvent event) {
        orderListRequests++;
    }

    /** Shows a fragment in an activity, as the learning module's host would, and returns its view. */
    private static View host(Fragment fragment) {
        // commitNow adds the fragment synchronously. The wait still guards the moment its view
        // exists before it is returned.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        JobRun.waitUntil("the page", () -> fragment.getView() != null);
        assertTrue(fragment.isAdded());
        return fragment.getView();
    }

    /** The row at position of a list, once laid out. */
    private static View row(RecyclerView list, int position) {
        // A row's holder is null until the list has laid it out, so the test waits for it before
        // reading itemView.
        JobRun.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static LearnTextbookTermBean term(String status, LearnTextbookBean... books) {
        LearnTextbookTermBean term = new LearnTextbookTermBean();
        term.setTermId("t24b");
        term.setTermName("2024年秋季学期");
        term.setStatus(status);
        // The total is the number of books passed as a string, so term("0") with no books gives
        // "0".
        term.setTotalNumber(String.valueOf(books.length));
        term.setBuyCourseEndDate("2023-10-31");
        term.setTextbooks(new ArrayList<>(Arrays.asList(books)));
        return term;
    }

    /**
     * The same name is used for both the textbook and the course. An isBuy of "1" marks a book as
     * bought in these tests, and "0" marks it as unbought.
     */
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
