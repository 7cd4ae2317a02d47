// Stand-in for vivo push (not served here): a clicked notification; the app reads nothing from it.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
