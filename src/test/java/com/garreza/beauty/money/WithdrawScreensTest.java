/*
 * Opens the withdrawal screens from bare intents and checks their titles, their rows and the
 * screens their taps start. The record list needs no signed-in shop and has its rows without
 * waiting on the server. The form and bank screens are checked only for where their taps lead.
 */
package com.garreza.beauty.money;

import static com.garreza.beauty.money.Screens.pull;
import static com.garreza.beauty.money.Screens.rows;
import static com.garreza.beauty.money.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garreza.beauty.R;
import com.garreza.beauty.ServerRule;
import com.garreza.beauty.activity.BankSetActivity;
import com.garreza.beauty.activity.BankSetHaveActivity;
import com.garreza.beauty.activity.UserSettingActivity;
import com.garreza.beauty.activity.WithdrawActivity;
import com.garreza.beauty.activity.WithdrawRecordActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WithdrawScreensTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds and sets up a screen from an explicit intent, as the app's own entries start it.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Takes the intent the given screen last started, asserts its target class and builds that
     * screen from it, keeping its extras.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void withdrawRecordsShowTheirRowsAndALeftRefreshDoesNotCrash() {
        // as the funds screen's record entry starts it
        ActivityController<WithdrawRecordActivity> records = Robolectric.buildActivity(WithdrawRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawRecordActivity.class)).setup();
        assertEquals("提现记录", title(records.get()));
        XRecyclerView list = records.get().findViewById(R.id.record_recycle);
        // Asserted straight after setup with no wait, so the ten rows are there as soon as the
        // screen is built.
        assertEquals(10, rows(list));

        pull(list);
        // Destroys the screen while the pull's refresh may still be pending, then runs the looper
        // three seconds ahead so any delayed callback fires on the dead screen; the test passes if
        // nothing throws.
        records.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    @Test
    public void withdrawFormAndBankCardScreensOpen() throws Exception {
        // Signed in only for its effect on the app; the object is not kept.
        new Shop(server, "13800000002");
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        assertEquals("资金管理", title(withdraw));
        tap(withdraw.findViewById(R.id.withdraw_bank_name));
        assertEquals("设置银行卡", title(next(withdraw, BankSetActivity.class)));

        // the Mine tab's head picture opens the user settings
        UserSettingActivity settings = open(UserSettingActivity.class);
        tap(settings.findViewById(R.id.user_bank_set));
        // The settings entry opens a different screen class than the form's bank entry, under the
        // same title.
        assertEquals("设置银行卡", title(next(settings, BankSetHaveActivity.class)));
    }
}
