/*
 * Receives Getui push SDK callbacks and turns pass-through messages into system notifications.
 * onReceiveMessageData sends a feedback receipt for each message through PushManager, logs its
 * identifiers, parses the payload as JSON and hands its title and message fields to
 * showNotification. showNotification builds a notification that opens LoginActivity when tapped;
 * on Android 8.0 and later it first creates a high-importance channel. Apart from
 * onReceiveClientId, which only logs, the other SDK callbacks are empty, and notificationId is the
 * only state kept between messages.
 */
package cn.com.zenvifen.ahcad.getui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.main.activity.LoginActivity;
import cn.com.zenvifen.ahcad.util.JsonUtil;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息
 * <p>
 * onReceiveServicePid 接收服务进程pid
 * onReceiveClientId 接收cid
 * onReceiveMessageData 处理透传消息
 * onReceiveOnlineState cid离线上线通知
 * onReceiveCommandResult 各种事件处理回执
 */
public class AhcadIntentService extends GTIntentService {
    /**
     * Read and incremented once per posted notification to supply setNumber; as an instance field
     * it starts again at 1 whenever a new service instance is created.
     */
    private int notificationId = 1;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The client id is only logged here; nothing in this class stores or forwards it.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The feedback is sent before the payload is examined, so it goes out even for a null
        // payload; its boolean result only affects this log line.
        Log.d("GTIntentService", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d("GTIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // new String(byte[]) decodes with the platform default charset.
            String data = new String(payload);
            Log.d("GTIntentService", "receiver payload = " + data);
            // Only the message and title keys are read; showNotification drops the message if
            // message is empty and substitutes the app name when title is empty.
            JSONObject jsonObject = JsonUtil.parse(data);
            String message = JsonUtil.getString(jsonObject, "message");
            String title = JsonUtil.getString(jsonObject, "title");

            showNotification(context, title, message);
        }

    }

    /**
     * SDK收到的通知消息
     *
     * @param context context
     * @param msg     消息
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    /**
     * SDK收到的点击通知栏的消息
     *
     * @param context context
     * @param msg     消息
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }

    /**
     * CID离线/上线通知
     *
     * @param context context
     * @param online  在线状态
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage msg) {
    }

    /**
     * Builds and posts one notification; for example title "" with msg "Renew" is shown with the
     * app name as title and "Renew" as text and expanded body.
     */
    private void showNotification(Context context, String title, String msg) {
        // An empty or null message stops here, before any channel or notification is created.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        // 点击通知后启动 LoginActivity
        Intent notificationIntent = new Intent("android.intent.action.MAIN");
        // The MAIN action and LAUNCHER category make the intent resemble a launcher tap, while
        // setComponent fixes the target to LoginActivity.
        notificationIntent.addCategory("android.intent.category.LAUNCHER");
        notificationIntent.setComponent(new ComponentName(context, LoginActivity.class));
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context, which has no task of its own.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent, updated with the latest intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0; creating a channel whose id already
        // exists does not add a second one, so doing this per message keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "PUSH_NOTIFY_ID";
            String channelName = "PUSH_NOTIFY_NAME";
            // 当android sdk为8.0或8.0以上的时候需创建通道
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.ahcad_app_name);
        }

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(msg);
        style.setBigContentTitle(title);

        // This id must match the channelId created above so the notification lands in that channel
        // on Android 8.0 and later; earlier versions ignore it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "PUSH_NOTIFY_ID");

        builder.setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setContentText(msg)
                .setStyle(style)
                .setNumber(notificationId++)
                .setTicker(msg)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setDefaults(NotificationCompat.DEFAULT_ALL);

        Notification notification = builder.build();
        // FLAG_AUTO_CANCEL removes the notification from the shade once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        if (notificationManager != null) {
            // Posting with the fixed id 1 replaces whatever this method posted before, so only the
            // latest message stays visible.
            notificationManager.notify(1, notification);
        }
    }
}
