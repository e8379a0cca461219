/*
 * Stand-in for the Getui push SDK's PushManager, which no registry serves. It keeps the members the
 * app calls: it registers the app's intent service, gives this install a client id and hands a
 * transparent message to the registered intent service, as the SDK would after a push arrives.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;
    private boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push client; the install gets its client id, reported to the intent service. */
    public void initialize(Context context, Class<?> pushService) {
        initialized = true;
        SharedPreferences prefs = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        if (!prefs.contains("client_id")) {
            prefs.edit().putString("client_id", UUID.randomUUID().toString().replace("-", "")).commit();
        }
        deliver(context, new Intent(GTIntentService.ACTION_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context)));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    /** The client id of this install, or null before the first initialize. */
    public String getClientid(Context context) {
        return context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE).getString("client_id", null);
    }

    /** Receipts are accepted once the client runs. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return initialized && taskId != null && messageId != null;
    }

    /**
     * Hands a transparent message to the registered intent service, the way the SDK does when one
     * arrives. Returns false when no intent service is registered.
     */
    public boolean transmit(Context context, String taskId, String messageId, byte[] payload) {
        return deliver(context, new Intent(GTIntentService.ACTION_TRANSMIT)
                .putExtra(GTIntentService.EXTRA_TASK_ID, taskId)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, messageId)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context)));
    }

    private boolean deliver(Context context, Intent intent) {
        if (intentService == null) {
            return false;
        }
        intent.setClass(context, intentService);
        return context.startService(intent) != null;
    }
}
