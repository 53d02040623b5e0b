/*
 * Robolectric tests that host HyAlipayFragment in a plain activity and read each outcome from the
 * fragment's views, the AlipayManager.lastRequest string or the activity's finish result code.
 * They cover how the order's ALICONTRACT flag and PayInfo.assignPayment choose between a prompt,
 * an immediate payment or ending the checkout, plus the back key, the trip out to Alipay with its
 * interrupt dialog, query results and a device with no Alipay app.
 */
package com.xiaomi.hy.dj.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HyAlipayFragmentTest {
    private ActivityController<Activity> checkout;
    private Activity activity;
    private HyAlipayFragment fragment;

    @Before
    public void setUp() {
        checkout = Robolectric.buildActivity(Activity.class).setup();
        activity = checkout.get();
        fragment = new HyAlipayFragment();
        // commitNow attaches the fragment synchronously, so getView() already returns its views
        // when a test calls onCreateOrder.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // PayInfo and AlipayManager fields are static, so each test resets them; lastRequest
        // strings end in this uid, e.g. ALIPAY/sign/u1.
        PayInfo.uid = "u1";
        PayInfo.assignPayment = null;
        AlipayManager.lastRequest = null;
    }

    /**
     * Order whose only entry is ALICONTRACT; the tests pass 1 or 0, and use an empty map for an
     * order without it.
     */
    private static Map<String, Object> order(int alicontract) {
        return Collections.<String, Object>singletonMap("ALICONTRACT", alicontract);
    }

    private View view(String name) {
        return fragment.getView().findViewById(ResourceUtils.readId(activity, name));
    }

    private String title() {
        return ((TextView) view("tv_title")).getText().toString();
    }

    private void assertFinishedWith(int code) {
        assertTrue(activity.isFinishing());
        assertEquals(code, shadowOf(activity).getResultCode());
    }

    @Test
    public void activateNoPasswordPayThroughAlipay() throws Exception {
        fragment.onCreateOrder(order(1));
        assertEquals("开通支付宝免密支付", title());
        view("btn_nopass").performClick();
        assertEquals("ALIPAY/sign/u1", AlipayManager.lastRequest);

        fragment.startPay("alipays://platformapi/startapp?appId=20000067", "1", null);
        Intent alipay = null;
        // Polls up to 200 rounds of 10 ms, about 2 s, running main-looper work each round until an
        // activity start is recorded.
        for (int i = 0; i < 200 && alipay == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            alipay = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals("alipays://platformapi/startapp?appId=20000067", alipay.getDataString());

        // Pause then resume is how the test comes back from Alipay; afterwards the fragment shows
        // an AlertDialog titled 提示.
        checkout.pause().resume();
        AlertDialog interrupt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(interrupt).getTitle().toString());
        // 802 arrives while that dialog is still up: the container is already gone, but the
        // success title appears only after the positive button and a looper pass.
        fragment.onQuery("802");
        assertEquals(View.GONE, view("rl_container").getVisibility());
        interrupt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("支付宝免密支付开通成功", title());

        view("btn_iknow").performClick();
        assertFinishedWith(802);
    }

    @Test
    public void commonPayPromptsOrPaysAtOnce() {
        // No ALICONTRACT entry: no prompt, and the payment request ALIPAY/null/u1 goes out at
        // once.
        fragment.onCreateOrder(Collections.<String, Object>emptyMap());
        assertEquals("ALIPAY/null/u1", AlipayManager.lastRequest);

        // With ALICONTRACT 1 the prompt offers btn_pass, which pays the ordinary way and hides the
        // container.
        fragment.onCreateOrder(order(1));
        view("btn_pass").performClick();
        assertEquals("ALIPAY/null/u1", AlipayManager.lastRequest);
        assertEquals(View.GONE, view("rl_container").getVisibility());

        // With 0 the prompt switches to the use-no-password title, shows btn_sure instead of
        // btn_nopass, and btn_sure sends ALICONTRACT/null/u1.
        fragment.onCreateOrder(order(0));
        assertEquals("使用支付宝免密支付", title());
        assertEquals(View.VISIBLE, view("btn_sure").getVisibility());
        assertEquals(View.GONE, view("btn_nopass").getVisibility());
        view("btn_sure").performClick();
        assertEquals("ALICONTRACT/null/u1", AlipayManager.lastRequest);

        view("btn_question").performClick();
        activity.getFragmentManager().executePendingTransactions();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void assignedPaymentPaysWithoutPrompt() {
        // An assigned payment skips the prompt: ALIPAY with ALICONTRACT 1 pays ALIPAY/null/u1
        // directly.
        PayInfo.assignPayment = "ALIPAY";
        fragment.onCreateOrder(order(1));
        assertEquals("ALIPAY/null/u1", AlipayManager.lastRequest);

        // With ALICONTRACT assigned the order flag still decides: 1 sends ALIPAY/sign, 0 sends
        // ALICONTRACT/null, none sends ALIPAY/null, and the container ends up hidden.
        PayInfo.assignPayment = "ALICONTRACT";
        fragment.onCreateOrder(order(1));
        assertEquals("ALIPAY/sign/u1", AlipayManager.lastRequest);
        fragment.onCreateOrder(order(0));
        assertEquals("ALICONTRACT/null/u1", AlipayManager.lastRequest);
        fragment.onCreateOrder(Collections.<String, Object>emptyMap());
        assertEquals("ALIPAY/null/u1", AlipayManager.lastRequest);
        assertEquals(View.GONE, view("rl_container").getVisibility());

        // An assigned payment of another kind, here WXPAY, ends the checkout with 9000.
        PayInfo.assignPayment = "WXPAY";
        fragment.onCreateOrder(order(1));
        assertFinishedWith(9000);
    }

    @Test
    public void backKeyOnPromptCancelsCheckout() {
        fragment.onCreateOrder(order(0));
        ShadowLooper.idleMainLooper();
        // Neither another key's release nor the back key's press ends the checkout; only the back
        // key's release does, with 803.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFinishedWith(803);
    }

    @Test
    public void queryResultEndsCheckoutUnlessCancelledDialogKeepsIt() {
        fragment.openAlipayUri("alipays://platformapi/startapp");
        checkout.pause().resume();
        AlertDialog interrupt = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button of the interrupt dialog leaves the activity running, and a later
        // result such as 9001 then finishes it with that code.
        interrupt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        fragment.onQuery("9001");
        assertFinishedWith(9001);
    }

    @Test
    public void noAlipayAppEndsCheckout() {
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent
        // nothing can handle, as on a device without Alipay; the fragment then finishes with 9000.
        shadowOf(activity.getApplication()).checkActivities(true);
        fragment.openAlipayUri("alipays://platformapi/startapp");
        assertFinishedWith(9000);
    }
}
