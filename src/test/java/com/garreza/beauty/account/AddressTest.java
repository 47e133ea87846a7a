/*
 * Drives the address screens end to end against the test server held by ServerRule. seed saves
 * addresses for a signed-in user through the server's save call, list and fromUserSettings open
 * AddressManageActivity and wait for an exact row count, and row, rowText, pull and pickRegion act
 * on views the way a user would. Row indexes are shifted by one because the adapter puts a refresh
 * header before the data and a footer after it. Each test seeds first and then opens the list, and
 * where needed checks what the server stored as well as the screen. The token set by seed is
 * reused by later posts in the same test.
 */
package com.garreza.beauty.account;

import static com.garreza.beauty.account.Account.click;
import static com.garreza.beauty.account.Account.open;
import static com.garreza.beauty.account.Account.started;
import static com.garreza.beauty.account.Account.text;
import static com.garreza.beauty.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.AddAddressActivity;
import com.garreza.beauty.activity.AddressManageActivity;
import com.garreza.beauty.activity.UserSettingActivity;
import com.garreza.beauty.utils.UserUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Session token of the user that seed signs in; it is null until seed runs, so later posts in
     * a test depend on seed being called first.
     */
    private String token;

    /** n addresses, the first the default; the third on with a real name and ID number. */
    private void seed(int n) {
        // Signing in before the posts ties every saved address to this user, whose lists the
        // screens then show.
        token = server.signIn("13800000020");
        for (int i = 1; i <= n; i++) {
            // Worked example: for i = 3 the mobile is "139000000" + 13 = "13900000013", the street
            // is 科技园3号, the real name is 王3 and the ID number ends in 3 % 10 = 3, which gives the
            // 440305199001011233 the pick test expects. Only i = 1 is sent as the default. For i =
            // 12 the ID number ends in 2, not 12.
            ServerRule.post("user/saveAddress", "token", token, "name", "收货人" + i, "mobile", "139000000" + (10 + i),
                    "province", "广东省", "city", "深圳市", "district", "南山区", "street", "科技园" + i + "号",
                    "defaultAddress", i == 1 ? "1" : "0", "realName", i >= 3 ? "王" + i : "", "idNumber", i >= 3 ? "44030519900101123" + (i % 10) : "");
        }
    }

    /**
     * Runs the activity through setup and then asserts that the list reaches exactly rows entries.
     * rows must match the first page, for example 10 when 12 are seeded, or the wait fails.
     */
    private ActivityController<AddressManageActivity> list(Intent intent, int rows) {
        ActivityController<AddressManageActivity> controller = Robolectric.buildActivity(AddressManageActivity.class, intent).setup();
        assertTrue(server.waitFor(() -> count(controller.get()) == rows));
        return controller;
    }

    /**
     * Reaches the list by clicking the address entry in user settings, so the intent carries
     * whatever that screen puts in it, not the in_boolean intent the pick test builds by hand.
     */
    private ActivityController<AddressManageActivity> fromUserSettings(int rows) {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(settings, R.id.user_address);
        return list(started(settings, AddressManageActivity.class), rows);
    }

    private static XRecyclerView recycler(Activity a) {
        return a.findViewById(R.id.address_recycle);
    }

    private static int count(AddressManageActivity a) {
        // With 3 seeded addresses the adapter reports 5, and this returns 3.
        return recycler(a).getAdapter().getItemCount() - 2; // less the refresh header and the footer
    }

    /** Row i of the list, scrolled into view and laid out (the next frame); null while there is none. */
    private static View row(AddressManageActivity a, int i) {
        // Adapter position is i + 1 because position 0 is the refresh header, so row(a, -1)
        // scrolls to the header itself.
        recycler(a).scrollToPosition(i + 1);
        // Idling the main looper by 20 ms lets the scroll's layout pass run; without it the holder
        // lookup can miss a row that has only just been scrolled in.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // The holder is null when the position has no bound view, and callers inside waitFor treat
        // that as not yet true.
        RecyclerView.ViewHolder holder = recycler(a).findViewHolderForAdapterPosition(i + 1);
        return holder == null ? null : holder.itemView;
    }

    private static String rowText(AddressManageActivity a, int i, int id) {
        View row = row(a, i);
        // Returns null instead of throwing, so it can sit inside a waitFor condition while the
        // list is still loading; "x".equals(null) is simply false.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Sends one drag at x = 100, each event 20 ms after the one before. The first y is a down, the
     * last an up and the rest are moves. pull(recycler, 10, 100, 200, 300, 300) is a down at 10,
     * moves at 100, 200 and 300, and an up at 300 after 80 ms. With a single value only the down
     * is sent, because the first index is checked first.
     */
    private static void pull(View view, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
    }

    /**
     * Walks depth first with each parent before its children, so pickRegion meets the dialog's
     * wheels in layout order.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Turns the region picker's wheels to these rows and confirms. */
    private static void pickRegion(int... choice) {
        // Wheels take values from choice in the order collect finds them, so choice needs one
        // entry for each NumberPicker in the dialog.
        List<View> views = new ArrayList<>();
        // Reads the latest dialog, so the region picker must be the last dialog shown.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker) {
                NumberPicker picker = (NumberPicker) v;
                // setValue does not call the value-change listener, so the listener is read from
                // NumberPicker's private field and called by hand with 0 as the old value. The
                // picker then reacts as it would to a turn by the user.
                picker.setValue(choice[wheel++]);
                NumberPicker.OnValueChangeListener turned = ReflectionHelpers.getField(picker, "mOnValueChangeListener");
                if (turned != null) turned.onValueChange(picker, 0, picker.getValue());
            }
        }
        // The confirm label is clicked only after every wheel is set, so the dialog reads the
        // final values.
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) click(v);
        }
    }

    /**
     * Each save attempt fixes the field that the previous toast named: first an empty form, then a
     * seven-digit phone, then a four-character ID number, and finally a full save with the default
     * box ticked.
     */
    @Test
    public void addsAnAddressWithTheRegionPicker() {
        seed(1);
        ActivityController<AddressManageActivity> controller = fromUserSettings(1);
        click(controller.get(), R.id.address_add);
        AddAddressActivity add = open(AddAddressActivity.class, started(controller.get(), AddAddressActivity.class));
        assertEquals("新增收货地址", text(add, R.id.tv_title));
        // Waits until UserUtil holds address info before the form is used.
        assertTrue(server.waitFor(() -> UserUtil.getAddressInfo() != null));
        click(add, R.id.title_right_text);
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());

        type(add, R.id.address_person, "李四");
        type(add, R.id.address_phone, "1390000");
        type(add, R.id.address_detail_info, "中山东路 90 号");
        click(add, R.id.address_select);
        // Picks row 1 on each of three wheels. The field then shows each name followed by a space,
        // so the expected text ends in a space and the list later joins it directly to the street:
        // "浙江省 宁波市 鄞州区 " + "中山东路 90 号".
        pickRegion(1, 1, 1);
        assertEquals("浙江省 宁波市 鄞州区 ", text(add, R.id.address_select));
        click(add, R.id.title_right_text);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Eleven digits pass the phone check where seven did not.
        type(add, R.id.address_phone, "13900000031");
        type(add, R.id.address_card_id, "3302");
        click(add, R.id.title_right_text);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.address_real_name, "李四");
        // The real name is filled first, then an 18-character number ending in X replaces the
        // four-character one that was refused.
        type(add, R.id.address_card_id, "33021219900101123X");
        // Ticking default is why the new address is expected as row 0 with its default box
        // selected, ahead of the seeded default.
        click(add, R.id.add_default_box);
        click(add, R.id.title_right_text);
        assertTrue(server.waitFor(add::isFinishing));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming reloads the list, so the new address appears without reopening the
        // screen.
        controller.pause().resume();
        AddressManageActivity addresses = controller.get();
        assertTrue(server.waitFor(() -> count(addresses) == 2 && "李四".equals(rowText(addresses, 0, R.id.item_address_name))));
        assertEquals("浙江省 宁波市 鄞州区 中山东路 90 号", rowText(addresses, 0, R.id.item_address_text));
        assertEquals("已实名", rowText(addresses, 0, R.id.item_default_text));
        // The mask keeps the first four and last four of the 18 characters and stars the ten
        // between: 3302 + 10 stars + 123X.
        assertEquals("3302**********123X", rowText(addresses, 0, R.id.item_default_card));
        assertTrue(row(addresses, 0).findViewById(R.id.address_is_default_box).isSelected());
    }

    /**
     * Twelve addresses are more than the first page of ten, so the list opens with 10 rows and
     * loading more adds the last 2.
     */
    @Test
    public void listLoadsMoreRefreshesAndStartsAgainAtTheFirstPage() {
        seed(12);
        ActivityController<AddressManageActivity> controller = fromUserSettings(10);
        AddressManageActivity addresses = controller.get();
        XRecyclerView recycler = recycler(addresses);
        // Index 10 maps to adapter position 11, the footer behind the ten loaded rows.
        row(addresses, 10); // scrolled to the end
        // Calls the idle scroll-state callback directly, as the end of a fling would; the next
        // page is requested from this callback.
        recycler.onScrollStateChanged(XRecyclerView.SCROLL_STATE_IDLE);
        assertTrue(server.waitFor(() -> count(addresses) == 12));
        // Index 11 is the twelfth address, the last one seeded, so the second page follows on from
        // the first in server order.
        assertEquals("收货人12", rowText(addresses, 11, R.id.item_address_name));

        // back from another screen the list is read again from its first page
        controller.pause().resume();
        // A resume drops the second page, so 12 rows fall back to 10.
        assertTrue(server.waitFor(() -> count(addresses) == 10));
        assertEquals("收货人2", rowText(addresses, 1, R.id.item_address_name));

        // Posted straight to the server as a new default, so the screen does not show it until the
        // list is refreshed.
        ServerRule.post("user/saveAddress", "token", token, "name", "新收货人", "mobile", "13900000099", "province", "浙江省",
                "city", "杭州市", "district", "西湖区", "street", "龙井路 1 号", "defaultAddress", "1");
        // Puts the list at its top, so the drag below starts on the refresh header.
        row(addresses, -1); // back at the top
        pull(recycler, 10, 100, 200, 300, 300);
        // The new default heads the list, and the count stays 10 because a refresh again reads
        // only the first page of what are now 13 addresses.
        assertTrue(server.waitFor(() -> "新收货人".equals(rowText(addresses, 0, R.id.item_address_name))));
        assertEquals(10, count(addresses));
    }

    /**
     * With in_boolean true, as the order screen sends it, the list is in picking mode: tapping a
     * row finishes the screen and returns that address as the result.
     */
    @Test
    public void picksAnAddressForTheOrderThenDeletesOneAndMakesAnotherTheDefault() {
        seed(3);
        // as the order screen asks for one
        ActivityController<AddressManageActivity> pick = list(new Intent(RuntimeEnvironment.getApplication(),
                AddressManageActivity.class).putExtra("in_boolean", true), 3);
        // Row 2 is the third seeded address, the one with a real name and ID number, so every
        // result extra can be checked.
        click(row(pick.get(), 2));
        assertTrue(pick.get().isFinishing());
        Intent chosen = shadowOf(pick.get()).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(pick.get()).getResultCode());
        assertEquals("收货人3", chosen.getStringExtra("in_string"));
        assertEquals("广东省 深圳市 南山区 科技园3号", chosen.getStringExtra("in_string3"));
        assertEquals("王3", chosen.getStringExtra("in_web_title"));
        assertEquals("440305199001011233", chosen.getStringExtra("in_id"));
        assertTrue(chosen.getBooleanExtra("in_boolean", false));

        // A second list opened from user settings is in managing mode, where each row has delete,
        // edit and default controls.
        AddressManageActivity addresses = fromUserSettings(3).get();
        // Deletes row 1, 收货人2; nothing is sent until the confirm dialog is accepted.
        click(row(addresses, 1).findViewById(R.id.address_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认要删除这个地址吗？", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        click(dialog.findViewById(R.id.dialog_sure));
        assertTrue(server.waitFor(() -> count(addresses) == 2));
        // 收货人3 moves up to index 1 once the second address is gone.
        assertEquals("收货人3", rowText(addresses, 1, R.id.item_address_name));
        // Checks the server as well, so a list that only hid the row would fail here.
        assertFalse(server.get().userJson(token).contains("收货人2"));

        // Makes 收货人3 the default, and the old default in row 0 must lose its mark in the same
        // list.
        click(row(addresses, 1).findViewById(R.id.address_is_default_box));
        assertTrue(server.waitFor(() -> row(addresses, 1).findViewById(R.id.address_is_default_box).isSelected()));
        assertFalse(row(addresses, 0).findViewById(R.id.address_is_default_box).isSelected());
        // A fresh list from user settings shows 收货人3 first, so the new order comes from the server
        // and not from the finished screen's rows.
        addresses.finish();
        assertEquals("收货人3", rowText(fromUserSettings(2).get(), 0, R.id.item_address_name));
    }

    /**
     * Editing row 1 fills the form from that address, including the region text with its trailing
     * space.
     */
    @Test
    public void editsAnAddress() {
        seed(2);
        ActivityController<AddressManageActivity> controller = fromUserSettings(2);
        click(row(controller.get(), 1).findViewById(R.id.address_edit));
        AddAddressActivity edit = open(AddAddressActivity.class, started(controller.get(), AddAddressActivity.class));
        assertEquals("编辑收货地址", text(edit, R.id.tv_title));
        assertEquals("收货人2", text(edit, R.id.address_person));
        assertEquals("广东省 深圳市 南山区 ", text(edit, R.id.address_select));
        type(edit, R.id.address_detail_info, "科技园 100 号");
        // Ticking default here is what moves 收货人2 to row 0 once the list reloads.
        click(edit, R.id.add_default_box);
        click(edit, R.id.title_right_text);
        assertTrue(server.waitFor(edit::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        controller.pause().resume();
        AddressManageActivity addresses = controller.get();
        assertTrue(server.waitFor(() -> "收货人2".equals(rowText(addresses, 0, R.id.item_address_name))));
        assertEquals("广东省 深圳市 南山区 科技园 100 号", rowText(addresses, 0, R.id.item_address_text));
        assertTrue(row(addresses, 0).findViewById(R.id.address_is_default_box).isSelected());
    }
}
