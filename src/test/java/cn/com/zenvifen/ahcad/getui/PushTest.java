/*
 * Robolectric tests of push handling from delivery to notification, and of the push client id
 * given at login. The `receive` helper passes a payload through `PushManager`, checks that
 * `AhcadIntentService` was started, runs that service, and returns the notification manager's
 * shadow. The tests then read the posted notification and its tap intent, the adviser record's
 * client id, or the settings offer shown when notifications are off.
 */
package cn.com.zenvifen.ahcad.getui;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.charset.StandardCharsets;

import cn.com.zenvifen.ahcad.AppTest;
import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.main.activity.LoginActivity;
import cn.com.zenvifen.ahcad.function.main.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTest {


    /** The message the stand-in SDK hands to the app's intent service, run as the system would. */
    private ShadowNotificationManager receive(byte[] payload) {
        Application app = RuntimeEnvironment.getApplication();
        // Earlier started services are cleared, so the next one read is the one this transmit
        // started.
        shadowOf(app).clearStartedServices();
        assertTrue(PushManager.getInstance().transmit(app, "task1", "msg1", payload));
        Intent delivered = shadowOf(app).getNextStartedService();
        assertEquals(AhcadIntentService.class.getName(), delivered.getComponent().getClassName());
        // The service is created and started with the delivered intent, as the system would run
        // it.
        Robolectric.buildService(AhcadIntentService.class, delivered).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensTheLauncher() {
        loginAdviser();
        // The payload is UTF-8 JSON with a title and a message.
        ShadowNotificationManager notifications = receive("{\"title\":\"续约提醒\",\"message\":\"陈明的合同即将到期\"}".getBytes(StandardCharsets.UTF_8));

        // The notification is posted under id 1.
        Notification notification = notifications.getNotification(1);
        assertEquals("续约提醒", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("陈明的合同即将到期", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification starts `LoginActivity` as the launcher entry, not the screen
        // that was open.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, tap.getAction());
        assertTrue(tap.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void messagesWithoutPayloadOrTextPostNothing() {
        loginAdviser();
        // A null payload, and a payload with a title but no message, each post no notification.
        assertEquals(0, receive(null).size());
        assertEquals(0, receive("{\"title\":\"只有标题\"}".getBytes(StandardCharsets.UTF_8)).size());
    }

    @Test
    public void theFirstLoginCarriesThePushClientId() {
        loginAdviser();
        String clientId = PushManager.getInstance().getClientid(RuntimeEnvironment.getApplication());
        assertNotNull(clientId);
        // Login stored the client id it was sent on the adviser's record.
        assertEquals(clientId, backend.state.find("advisers", "account", ADVISER).get("getui_client_id").getAsString());
    }

    @Test
    public void notificationsOffOffersTheSettings() {
        // Notifications are turned off before login, so the home screen offers the settings.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        MainActivity home = loginAdviser();
        AlertDialog offer = null;
        // Several dialogs can show at login. The offer is the one whose positive button reads
        // `info_set`, and if more than one matches, the last wins.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (home.getString(R.string.info_set).equals(((AlertDialog) shown).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString())) {
                offer = (AlertDialog) shown;
            }
        }
        click(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // Exactly one activity is started: the notification settings screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
