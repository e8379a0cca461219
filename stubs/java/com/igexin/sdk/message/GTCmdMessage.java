/*
 * Stand-in for the Getui push SDK's GTCmdMessage type, which no registry serves; the app only names it.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
