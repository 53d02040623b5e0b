/*
 * Checks that an event sent through UmengSDKManager reaches Umeng's local store, by counting rows
 * for the event id in the __et table of ua.db before and after.
 */
package com.zallavel.lib_umeng_sdk;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.service.UMGlobalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UmengSDKManagerTest {

    /**
     * Counts stored rows whose __e column equals eventId; a missing database file or a query
     * error, such as the table not existing yet, counts as 0.
     */
    private static long storedEvents(String eventId) {
        // Checked first because openOrCreateDatabase would otherwise create an empty ua.db.
        if (!UMGlobalContext.getAppContext().getDatabasePath("ua.db").exists()) {
            return 0;
        }
        SQLiteDatabase db = UMGlobalContext.getAppContext().openOrCreateDatabase("ua.db", 0, null);
        try {
            return DatabaseUtils.queryNumEntries(db, "__et", "__e = ?", new String[]{eventId});
        } catch (RuntimeException noTableYet) {
            return 0;
        } finally {
            db.close();
        }
    }

    @Test
    public void eventIsStoredByUmeng() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UmengSDKManager umeng = UmengSDKManager.getInstance();
        umeng.init(activity, "5f0000000000000000000000", "xiaomi", UMConfigure.DEVICE_TYPE_PHONE, null);
        assertTrue(UMConfigure.getInitStatus());

        // A baseline rather than zero, so only rows added by this test count.
        long before = storedEvents("level_up");
        // The event is sent inside an onResume/onPause pair.
        umeng.onResume(activity);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("level", 3);
        umeng.onEventObject(activity, "level_up", params);
        umeng.onPause(activity);
        // 友盟在自己的线程里写库：最多等 10 秒
        for (int i = 0; i < 200 && storedEvents("level_up") == before; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertTrue(storedEvents("level_up") > before);
    }
}
