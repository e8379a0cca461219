/*
 * Stand-in for the Getui push SDK's GTNotificationMessage type, which no registry serves; the app only names it.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
